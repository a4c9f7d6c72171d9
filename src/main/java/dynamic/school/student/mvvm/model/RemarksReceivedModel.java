/*
 * A remark's text and date; only the date has a setter, so it can be replaced, for instance by
 * display text.
 */
package dynamic.school.student.mvvm.model;

/**
 * A remark a student received.
 */
public class RemarksReceivedModel {

    private String remark;
    private String remarkDate;

    public String getRemark() {
        return remark;
    }

    public String getRemarkDate() {
        return remarkDate;
    }

    public void setRemarkDate(String remarkDate) {
        this.remarkDate = remarkDate;
    }
}
