package dynamic.school.informatics.mvvm.model;

/**
 * One item of the More menu: its title, its icon and the type of screen it opens.
 */
public class MoreModel {

    private final String title;
    /**
     * A drawable resource id, drawn left of the title; 0 draws no icon.
     */
    private final int icon;
    private final int fragType;

    public MoreModel(String title, int icon, int fragType) {
        this.title = title;
        this.icon = icon;
        this.fragType = fragType;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getFragType() {
        return fragType;
    }
}
