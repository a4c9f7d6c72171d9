package dynamic.school.student.mvvm.model;

/**
 * The marks obtained in an exam.
 */
public class ObtainedMarksPojo {

    private String examName;
    /**
     * Gson fills these by field name, and a missing mark reads as 0.
     */
    private double obtainedMarks;

    public String getExamName() {
        return examName;
    }

    public double getObtainedMarks() {
        return obtainedMarks;
    }
}
