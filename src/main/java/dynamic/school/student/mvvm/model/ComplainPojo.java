package dynamic.school.student.mvvm.model;

/**
 * A complaint a student sends to the school.
 */
public class ComplainPojo {

    /**
     * This is only sent as a request body, where Gson writes these field names as the JSON keys.
     */
    private final int studentId;
    private final String complain;

    public ComplainPojo(int studentId, String complain) {
        this.studentId = studentId;
        this.complain = complain;
    }
}
