package dynamic.school.student.mvvm.model;

/**
 * One day of a student's attendance; the type tells present, absent, leave or holiday.
 */
public class AttendanceModel {

    /**
     * Gson fills these by field name, so the names must match the server's keys.
     */
    private String attendanceDate;
    private int attendanceType;

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public int getAttendanceType() {
        return attendanceType;
    }
}
