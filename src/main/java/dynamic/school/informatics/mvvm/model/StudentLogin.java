package dynamic.school.informatics.mvvm.model;

/**
 * A student's account returned by the student login.
 */
public class StudentLogin {

    /**
     * Gson fills these by field name, so the names must match the server's keys.
     */
    private int studentId;
    private String fullName;

    public int getStudentId() {
        return studentId;
    }

    public String getFullName() {
        return fullName;
    }
}
