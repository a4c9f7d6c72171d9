package dynamic.school.informatics.mvvm.model;

/**
 * A parent's account returned by the parent login.
 */
public class ParentLoginModel {

    /**
     * Gson fills these by field name, so the names must match the server's keys.
     */
    private int parentId;
    private String fullName;

    public int getParentId() {
        return parentId;
    }

    public String getFullName() {
        return fullName;
    }
}
