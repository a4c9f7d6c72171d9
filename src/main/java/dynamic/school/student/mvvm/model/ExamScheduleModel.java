package dynamic.school.student.mvvm.model;

/**
 * One exam of a class's schedule. examDate holds the server's date until it is replaced by display text; englishDate keeps the server's date.
 */
public class ExamScheduleModel {

    private String subjectName;
    /**
     * After setExamDate the value is display text and no longer parses as a server date; convert
     * from englishDate instead.
     */
    private String examDate;
    private String englishDate;

    public String getSubjectName() {
        return subjectName;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public String getEnglishDate() {
        return englishDate;
    }

    public void setEnglishDate(String englishDate) {
        this.englishDate = englishDate;
    }
}
