/*
 * Loads a report card for one exam, either per user or for a group. Each call returns a new
 * LiveData that receives exactly one value. Both loaders also store the server's message in
 * responseMessage, which they share, so it holds whatever the latest completed request set. Every
 * path sets the LiveData, with null for an unsuccessful status or a network failure, so observers
 * can treat null as no report card.
 */
package dynamic.school.student.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.ReportCardModel;
import dynamic.school.student.network.MyNetworkClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportCardViewModel extends ViewModel {

    /**
     * Every outcome writes this: the body's message when a body exists, otherwise an empty string.
     */
    private String responseMessage;

    public LiveData<ReportCardModel> loadGroupMarkSheet(int user, int examId) {
        // A new LiveData per call keeps concurrent loads for different exams from overwriting each
        // other, unlike responseMessage.
        MutableLiveData<ReportCardModel> reportCard = new MutableLiveData<>();

        ServiceFactory.createService(MyNetworkClient.class)
                .getGroupMarkSheet("YOUR_CLIENT_ID",
                        user, examId)
                .enqueue(new Callback<ReportCardModel>() {
                    @Override
                    public void onResponse(@NonNull Call<ReportCardModel> call, @NonNull Response<ReportCardModel> response) {
                        if (response.isSuccessful()) {
                            // The value is set before responseMessage is updated. An observer that
                            // runs inside setValue therefore still sees the previous request's
                            // message.
                            reportCard.setValue(response.body());
                            if (response.body() != null) {
                                responseMessage = response.body().getResponseMSG();
                            } else {
                                responseMessage = "";
                            }
                        } else {
                            responseMessage = "";
                            reportCard.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ReportCardModel> call, @NonNull Throwable t) {
                        // A network failure ends the same way as an unsuccessful status: an empty
                        // message and a null report card.
                        responseMessage = "";
                        reportCard.setValue(null);
                    }
                });

        return reportCard;
    }

    public LiveData<ReportCardModel> loadMarkSheet(int user, int examId) {
        MutableLiveData<ReportCardModel> reportCard = new MutableLiveData<>();

        ServiceFactory.createService(MyNetworkClient.class)
                .getMarkSheet("YOUR_CLIENT_ID",
                        user, examId)
                .enqueue(new Callback<ReportCardModel>() {
                    @Override
                    public void onResponse(@NonNull Call<ReportCardModel> call, @NonNull Response<ReportCardModel> response) {
                        if (response.isSuccessful()) {
                            reportCard.setValue(response.body());
                            if (response.body() != null) {

                                responseMessage = response.body().getResponseMSG();
                            } else {
                                responseMessage = "";
                            }
                        } else {
                            // Here the value is cleared before the message, the reverse of the
                            // group loader's error branch. Both end in the same state.
                            reportCard.setValue(null);
                            responseMessage = "";
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ReportCardModel> call, @NonNull Throwable t) {
                        responseMessage = "";
                        // As with a bad status, observers receive null rather than keeping an
                        // earlier report card.
                        reportCard.setValue(null);
                    }
                });
        return reportCard;
    }
}
