/*
 * Sends a complaint to the server and reports the outcome through complainResult as an
 * ApiResponse. Each send ends with one posted ApiResponse. It is the server's body on success. A
 * bad status, an empty body or a network failure instead gets a locally built response with
 * success false and a readable message. Observers are therefore never handed null by a send.
 */
package dynamic.school.student.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.logging.Logger;

import dynamic.school.customview.pwchange.ApiResponse;
import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.ComplainPojo;
import dynamic.school.student.network.MyNetworkClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplainViewModel extends ViewModel {
    /**
     * Only getComplainResult creates this, but sendComplain2 posts to it directly, so
     * getComplainResult must be called before any send.
     */
    private MutableLiveData<ApiResponse> complainResult;

    public MutableLiveData<ApiResponse> getComplainResult() {
        if (complainResult == null) {
            complainResult = new MutableLiveData<>();
        }
        return complainResult;
    }

    public void sendComplain2(ComplainPojo complainPojo) {
        Logger.info("Calling API for complain");
        ServiceFactory.createService(MyNetworkClient.class)
                .sendComplain("YOUR_CLIENT_ID", complainPojo)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            Logger.info("Complain sending response.%s",
                                    response.body().getResponseMessage());
                            // postValue hands the value to the main thread, so it works on
                            // whatever thread runs the callback. If several posts happen before
                            // that thread runs them, only the last is delivered.
                            complainResult.postValue(response.body());
                        } else {
                            // A non-2xx status and a 2xx status with no body both land here and
                            // share the same message.
                            ApiResponse apiResponse = new ApiResponse();
                            apiResponse.setSuccess(false);
                            apiResponse.setResponseMessage("Did not receive anything from server.");
                            complainResult.postValue(apiResponse);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t) {
                        Logger.error("Failure : %s", t.getLocalizedMessage());
                        ApiResponse apiResponse = new ApiResponse();
                        apiResponse.setSuccess(false);
                        apiResponse.setResponseMessage("There was an error sending data. Check internet connection.");
                        // The network-failure message differs from the empty-response one, so the
                        // UI can tell the two cases apart.
                        complainResult.postValue(apiResponse);
                    }
                });
    }


}
