/*
 * Read-only title of an e-library entry and the address of its file, both text.
 */
package dynamic.school.student.mvvm.model;

/**
 * One e-library entry.
 */
public class GetELibraryModel {

    private String title;
    private String fileUrl;

    public String getTitle() {
        return title;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
