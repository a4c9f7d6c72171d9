/*
 * Retrofit interface for a student's endpoints, each taking clientId as its first query parameter.
 * All are GETs except sendComplain, which POSTs a ComplainPojo as the request body and gets back
 * ApiResponse's success flag and message. Marks and mark sheets each come in two forms. The group
 * form is keyed by classId and the personal form by studentId, and both take examId. Each method
 * returns a Call that has not started.
 */
package dynamic.school.student.network;

import dynamic.school.customview.pwchange.ApiResponse;
import dynamic.school.student.mvvm.model.AttendanceModel;
import dynamic.school.student.mvvm.model.ComplainPojo;
import dynamic.school.student.mvvm.model.DailyScheduleModel;
import dynamic.school.student.mvvm.model.ElibraryModel;
import dynamic.school.student.mvvm.model.ExamScheduleModel;
import dynamic.school.student.mvvm.model.ExamTypeModel;
import dynamic.school.student.mvvm.model.GetELibraryModel;
import dynamic.school.student.mvvm.model.HomeworkModel;
import dynamic.school.student.mvvm.model.ObtainedMarksPojo;
import dynamic.school.student.mvvm.model.RemarksReceivedModel;
import dynamic.school.student.mvvm.model.ReportCardModel;
import dynamic.school.student.mvvm.model.feeDetails.FeeDetailsModel;
import dynamic.school.student.mvvm.model.newadmission.NewAdmissionResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A student's endpoints. Every call carries the client id first.
 */
public interface MyNetworkClient {

    /**
     * year and month pick the month of attendance; Retrofit sends forStudent as the text true or
     * false.
     */
    @GET("attendance")
    Call<List<AttendanceModel>> getMonthlyAttendance(@Query("clientId") String clientId, @Query("year") int year, @Query("month") int month,
                                                     @Query("studentId") int studentId, @Query("forStudent") boolean forStudent);

    @GET("schedule")
    Call<List<DailyScheduleModel>> getClassSchedule(@Query("clientId") String clientId, @Query("classId") int classId, @Query("gradeId") int gradeId);

    /**
     * Through the Gson converter that ServiceFactory adds, the complaint goes as a JSON body,
     * while clientId stays in the query.
     */
    @POST("complain")
    Call<ApiResponse> sendComplain(@Query("clientId") String clientId, @Body ComplainPojo complainPojo);

    /**
     * The group and personal marks calls both answer with one ObtainedMarksPojo, not a list.
     */
    @GET("marks/group")
    Call<ObtainedMarksPojo> getGroupObtainedMarks(@Query("clientId") String clientId, @Query("classId") int classId, @Query("examId") int examId);

    @GET("marks")
    Call<ObtainedMarksPojo> getObtainedMarks(@Query("clientId") String clientId, @Query("studentId") int studentId, @Query("examId") int examId);

    @GET("exam-types")
    Call<List<ExamTypeModel>> getExamType(@Query("clientId") String clientId, @Query("studentId") int studentId);

    @GET("exam-schedule")
    Call<List<ExamScheduleModel>> getExamSchedule(@Query("clientId") String clientId, @Query("classId") int classId);

    @GET("fees")
    Call<FeeDetailsModel> getFeeDetails(@Query("clientId") String clientId, @Query("studentId") int studentId);

    /**
     * studentId is a long here, while the other calls take an int; Retrofit writes both as decimal
     * text.
     */
    @GET("homework")
    Call<List<HomeworkModel>> getStudentHomeworkList(@Query("clientId") String clientId, @Query("studentId") long studentId);

    @GET("admission")
    Call<NewAdmissionResponse> getURLForNewAdmission(@Query("clientId") String clientId);

    /**
     * page asks for one page of remarks rather than all of them.
     */
    @GET("remarks")
    Call<List<RemarksReceivedModel>> getRemarksList(@Query("clientId") String clientId, @Query("studentId") int studentId, @Query("page") int page);

    @GET("marksheet/group")
    Call<ReportCardModel> getGroupMarkSheet(@Query("clientId") String clientId, @Query("classId") int classId, @Query("examId") int examId);

    @GET("marksheet")
    Call<ReportCardModel> getMarkSheet(@Query("clientId") String clientId, @Query("studentId") int studentId, @Query("examId") int examId);

    @GET("elibrary")
    Call<List<GetELibraryModel>> getELibrary(@Query("clientId") String clientId, @Query("classId") int classId, @Query("typeId") int typeId);

    /**
     * Lists the e-library kinds of a class; getELibrary takes a classId and a typeId to list the
     * entries of one kind.
     */
    @GET("elibrary/types")
    Call<List<ElibraryModel>> getELibraryType(@Query("clientId") String clientId, @Query("classId") int classId);
}
