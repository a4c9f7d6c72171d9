package dynamic.school.informatics.mvvm.model;

/**
 * One notice of the notice board.
 */
public class NoticeModel {

    /**
     * Gson fills these by field name, so the names must match the server's keys.
     */
    private String title;
    private String noticeDate;

    public String getTitle() {
        return title;
    }

    public String getNoticeDate() {
        return noticeDate;
    }

    /**
     * The title, which is what a list of these shows.
     */
    @Override
    public String toString() {
        return title;
    }
}
