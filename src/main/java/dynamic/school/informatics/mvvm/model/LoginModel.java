package dynamic.school.informatics.mvvm.model;

/**
 * A user or admin account returned by a login.
 */
public class LoginModel {

    /**
     * Gson fills these by field name, so the names must match the server's keys.
     */
    private int userId;
    private String fullName;

    public int getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }
}
