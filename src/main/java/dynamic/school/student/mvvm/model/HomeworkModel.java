/*
 * Holds a homework's subject and its date range as text. Only the two dates have setters, so their
 * text can be rewritten after loading while the subject stays as received.
 */
package dynamic.school.student.mvvm.model;

/**
 * One homework, set from one date to another.
 */
public class HomeworkModel {

    private String subjectName;
    private String fromDate;
    private String toDate;

    public String getSubjectName() {
        return subjectName;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
