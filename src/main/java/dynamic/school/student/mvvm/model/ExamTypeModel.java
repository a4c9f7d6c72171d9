/*
 * Read-only pair of an exam's id and name; the class itself never sets them.
 */
package dynamic.school.student.mvvm.model;

/**
 * An exam a student sits.
 */
public class ExamTypeModel {

    private int examId;
    private String examName;

    public int getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }
}
