/*
 * Runs the student-side view models against the school server's data and checks what each one
 * gives back, from attendance counts and timetables to complaints, marks, converted dates and mark
 * sheets. Each test gets a view model through the inherited viewModel helper and blocks on a
 * result with await. Several view models hand out a result holder that is fetched once, then
 * filled by a load or send call, then awaited, and the tests keep that order. Some tests change
 * the DateUtils settings or point the app at no server partway through, and they make a fresh view
 * model after doing so.
 */
package dynamic.school.student.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;

import dynamic.school.WithSchoolServer;
import dynamic.school.customview.pwchange.ApiResponse;
import dynamic.school.student.mvvm.model.AttendanceModel;
import dynamic.school.student.mvvm.model.ComplainPojo;
import dynamic.school.student.mvvm.model.DailyScheduleModel;
import dynamic.school.student.mvvm.model.ExamScheduleModel;
import dynamic.school.student.mvvm.model.HomeworkModel;
import dynamic.school.student.mvvm.model.RemarksReceivedModel;
import dynamic.school.utils.DateUtils;

import java.io.IOException;
import java.util.List;

import org.junit.Test;

public class StudentJobsTest extends WithSchoolServer {

    @Test
    public void attendanceIsTheStudentsMonthCountedByType() throws InterruptedException {
        AttendanceViewModel attendance = viewModel(AttendanceViewModel.class);
        List<AttendanceModel> may = await(attendance.loadMonthlyAttendance(2024, 5, 1));
        assertEquals(4, may.size());
        // The four records count as two of type 1 and one each of types 2 and 7, while types 3 and
        // 4 still appear with zero, so those keys are present even when no record has them.
        SparseIntArray count = attendance.countAttendanceByType(may);
        assertEquals("{1=2, 2=1, 3=0, 4=0, 7=1}", count.toString());
    }

    @Test
    public void timetableIsTheClassAndGradesPeriods() throws InterruptedException {
        // Class 10 and grade 1 have two periods, and the first one in the order received is
        // Mathematics.
        List<DailyScheduleModel> periods = await(viewModel(ClassScheduleViewModel.class).loadClassSchedule(10, 1));
        assertEquals(2, periods.size());
        assertEquals("Mathematics", periods.get(0).getSubjectName());
    }

    @Test
    public void complaintIsSentAndAnswered() throws InterruptedException {
        ComplainViewModel complain = viewModel(ComplainViewModel.class);
        // The result is fetched before the complaint is sent, and the same getter is awaited after
        // it; the getMarks and getHomework tests below follow this order too.
        complain.getComplainResult();
        complain.sendComplain2(new ComplainPojo(1, "The bus was late."));
        ApiResponse answer = await(complain.getComplainResult());
        assertTrue(answer.isSuccess());
        // The number in the message grows with each complaint the server has taken, so only the
        // message's shape is checked.
        assertTrue(answer.getResponseMessage().matches("Complaint \\d+ received."));
    }

    @Test
    public void complaintFailuresSayWhatWentWrong() throws InterruptedException, IOException {
        ComplainViewModel refused = viewModel(ComplainViewModel.class);
        refused.getComplainResult();
        // Text of only a space counts as no complaint, and its refusal is expected as a failed
        // response carrying this message, which differs from the message for an unreachable server
        // below.
        refused.sendComplain2(new ComplainPojo(1, " "));
        ApiResponse answer = await(refused.getComplainResult());
        assertFalse(answer.isSuccess());
        assertEquals("Did not receive anything from server.", answer.getResponseMessage());

        // From here on the app has no server to reach, so a fresh view model is made for the send
        // that has to fail.
        pointAppAtNoServer();
        ComplainViewModel unsent = viewModel(ComplainViewModel.class);
        unsent.getComplainResult();
        unsent.sendComplain2(new ComplainPojo(1, "The bus was late."));
        answer = await(unsent.getComplainResult());
        assertFalse(answer.isSuccess());
        assertEquals("There was an error sending data. Check internet connection.", answer.getResponseMessage());
    }

    @Test
    public void elibraryListsTheClassesTypesAndEntries() throws InterruptedException {
        ElibraryViewModel elibrary = viewModel(ElibraryViewModel.class);
        // Types are asked for by class 10, and entries by class 10 and type 2; list positions
        // follow the order the answers arrive in.
        assertEquals("Videos", await(elibrary.loadElibraryTypes(10)).get(1).getTypeName());
        assertEquals("Photosynthesis", await(elibrary.loadElibrary(10, 2)).get(0).getTitle());
    }

    @Test
    public void marksAreFoundByStudentOrClassAndExam() throws InterruptedException {
        ExamMarksViewModel marks = viewModel(ExamMarksViewModel.class);
        assertEquals("Second Terminal", await(marks.loadExamTypes(1)).get(1).getExamName());
        marks.getMarks();
        // Marks are looked up by student 2 and exam 1 and come back as one record; the delta of 0
        // demands an exact match.
        marks.loadObtainedMarks(2, 1);
        assertEquals(398, await(marks.getMarks()).getObtainedMarks(), 0);

        ExamMarksViewModel group = viewModel(ExamMarksViewModel.class);
        group.getMarks();
        // The group form takes class 10 in place of a student, with the same exam, and gives that
        // class's record.
        group.loadGroupObtainedMarks(10, 1);
        assertEquals(4210, await(group.getMarks()).getObtainedMarks(), 0);
    }

    @Test
    public void examScheduleShowsDatesAsSet() throws InterruptedException {
        // With the AD setting off, the displayed exam date comes back in the Bikram Sambat
        // calendar, while the English date field keeps the server's raw timestamp.
        DateUtils.setAdFormat(false);
        List<ExamScheduleModel> exams = await(viewModel(ExamScheduleViewModel.class).loadExamSchedule(10));
        assertEquals(1, exams.size());
        assertEquals("2081 Jestha 1", exams.get(0).getExamDate());
        assertEquals("2024-05-14T00:00:00", exams.get(0).getEnglishDate());
    }

    @Test
    public void examScheduleIsEmptyWhenTheServerCantBeReached() throws InterruptedException, IOException {
        pointAppAtNoServer();
        // An unreachable server gives an empty list here rather than null, whereas homework below
        // is left null in the same case.
        assertTrue(await(viewModel(ExamScheduleViewModel.class).loadExamSchedule(10)).isEmpty());
    }

    @Test
    public void feesAreTheStudents() throws InterruptedException {
        // Student 1's due amount, matched exactly through the zero delta.
        assertEquals(5000, await(viewModel(FeeDetailsViewModel.class).loadFeeDetails(1)).getDueAmount(), 0);
    }

    @Test
    public void homeworkDatesAreConverted() throws InterruptedException, IOException {
        // With the AD setting off, both the from and the to dates appear as Bikram Sambat years,
        // month names and days.
        DateUtils.setAdFormat(false);
        HomeworkViewModel homework = viewModel(HomeworkViewModel.class);
        homework.getHomework();
        homework.loadHomework(1);
        HomeworkModel english = await(homework.getHomework()).get(0);
        assertEquals("2081 Baisakh 1", english.getFromDate());
        assertEquals("2081 Jestha 1", english.getToDate());

        pointAppAtNoServer();
        HomeworkViewModel unreached = viewModel(HomeworkViewModel.class);
        unreached.getHomework();
        unreached.loadHomework(1);
        // Without a server, the homework result stays null instead of becoming an empty list.
        assertNull(await(unreached.getHomework()));
    }

    @Test
    public void newAdmissionGivesTheAdmissionLink() throws InterruptedException {
        assertEquals("https://school.example/admission",
                await(viewModel(NewAdmissionViewModel.class).loadNewAdmission()).getUrl());
    }

    @Test
    public void remarkDatesAreConverted() throws InterruptedException {
        // Only the language is switched here, so the remark date keeps its AD year and month but
        // is written with Nepali digits and a Nepali month name.
        DateUtils.setEnglish(false);
        RemarksReceivedModel remark = await(viewModel(RemarksViewModel.class).loadRemarks(1)).get(0);
        assertEquals("Good progress in mathematics", remark.getRemark());
        assertEquals("२०२४ मे १४", remark.getRemarkDate());
    }

    @Test
    public void markSheetsAreFoundByStudentOrClassAndExam() throws InterruptedException {
        ReportCardViewModel reportCard = viewModel(ReportCardViewModel.class);
        // Mark sheets are looked up by student 1 and exam 1, and the group form by class 10 and
        // exam 1, the same pairings the marks test uses.
        assertEquals("A", await(reportCard.loadMarkSheet(1, 1)).getGrade());
        assertEquals("Mark sheet of class 10", await(reportCard.loadGroupMarkSheet(10, 1)).getResponseMSG());
        // Exam 2 has no mark sheet for student 1, and the lookup is expected to give null.
        assertNull(await(reportCard.loadMarkSheet(1, 2)));
    }
}
