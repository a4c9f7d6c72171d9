package dynamic.school.informatics.mvvm.model;

/**
 * One service, facility or academic program.
 */
public class ServiceModel {

    /**
     * Gson fills these by field name, so the names must match the server's keys.
     */
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The title, which is what a list of these shows.
     */
    @Override
    public String toString() {
        return title;
    }
}
