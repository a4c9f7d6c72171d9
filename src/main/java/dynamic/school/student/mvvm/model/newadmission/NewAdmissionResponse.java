package dynamic.school.student.mvvm.model.newadmission;

/**
 * The link where a new admission is made.
 */
public class NewAdmissionResponse {

    /**
     * Gson fills this by field name, and it stays null if the key is missing.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
