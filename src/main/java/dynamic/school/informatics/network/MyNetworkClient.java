/*
 * Retrofit interface for the school's public endpoints. Its four logins are form-encoded POSTs
 * with the same apiKey, userName and password fields. Its three lists are GETs that pass apiKey
 * and format as query parameters. Each login answers with a list of accounts of its own model
 * type, not a single account. Each method returns a Call that has not started; the caller runs it
 * with execute or enqueue.
 */
package dynamic.school.informatics.network;

import dynamic.school.informatics.mvvm.model.LoginModel;
import dynamic.school.informatics.mvvm.model.NewsModel;
import dynamic.school.informatics.mvvm.model.NoticeModel;
import dynamic.school.informatics.mvvm.model.ParentLoginModel;
import dynamic.school.informatics.mvvm.model.ServiceModel;
import dynamic.school.informatics.mvvm.model.StudentLogin;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The school's public endpoints: logins, news, notices and facilities.
 */
public interface MyNetworkClient {

    /**
     * The user and admin logins both answer with LoginModel, so both carry userId and fullName.
     */
    @FormUrlEncoded
    @POST("login/user")
    Call<List<LoginModel>> getLogin(@Field("apiKey") String apiKey, @Field("userName") String userName, @Field("password") String password);

    @FormUrlEncoded
    @POST("login/admin")
    Call<List<LoginModel>> adminLogin(@Field("apiKey") String apiKey, @Field("userName") String userName, @Field("password") String password);

    /**
     * The parent login answers with ParentLoginModel, which has parentId in place of userId.
     */
    @FormUrlEncoded
    @POST("login/parent")
    Call<List<ParentLoginModel>> parentLogin(@Field("apiKey") String apiKey, @Field("userName") String userName, @Field("password") String password);

    @FormUrlEncoded
    @POST("login/student")
    Call<List<StudentLogin>> getStudentLogin(@Field("apiKey") String apiKey, @Field("userName") String userName, @Field("password") String password);

    /**
     * format is sent as given; nothing in this interface fixes its value.
     */
    @GET("news")
    Call<List<NewsModel>> getNewsList(@Query("apiKey") String apiKey, @Query("format") String format);

    @GET("notices")
    Call<List<NoticeModel>> getNoticeList(@Query("apiKey") String apiKey, @Query("format") String format);

    /**
     * type 3 gives the primary services, 4 the services and facilities, 5 the academic programs.
     */
    @GET("facilities")
    Call<List<ServiceModel>> getFacilitiesList(@Query("apiKey") String apiKey, @Query("type") int type, @Query("format") String format);
}
