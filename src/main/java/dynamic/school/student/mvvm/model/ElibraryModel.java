package dynamic.school.student.mvvm.model;

/**
 * A kind of e-library entry offered to a class.
 */
public class ElibraryModel {

    /**
     * Gson fills these by field name, so the names must match the server's keys.
     */
    private int typeId;
    private String typeName;

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
