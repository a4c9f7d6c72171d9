/*
 * Read-only mark sheet: the server's response message beside the exam name and grade, all as text.
 */
package dynamic.school.student.mvvm.model;

/**
 * A mark sheet with the server's message.
 */
public class ReportCardModel {

    private String responseMSG;
    private String examName;
    private String grade;

    public String getResponseMSG() {
        return responseMSG;
    }

    public String getExamName() {
        return examName;
    }

    public String getGrade() {
        return grade;
    }
}
