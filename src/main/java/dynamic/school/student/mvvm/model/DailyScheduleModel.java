package dynamic.school.student.mvvm.model;

/**
 * One period of a class timetable.
 */
public class DailyScheduleModel {

    /**
     * Gson fills these by field name, so the names must match the server's keys.
     */
    private String dayName;
    private String subjectName;

    public String getDayName() {
        return dayName;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
