/*
 * Read-only holder of a news item's title and date text; the class never sets either field.
 */
package dynamic.school.informatics.mvvm.model;

/**
 * One news item.
 */
public class NewsModel {

    private String title;
    private String newsDate;

    public String getTitle() {
        return title;
    }

    public String getNewsDate() {
        return newsDate;
    }
}
