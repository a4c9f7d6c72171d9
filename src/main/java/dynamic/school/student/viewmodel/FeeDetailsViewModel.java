/*
 * Loads a student's fee details through a client created once in the constructor and publishes
 * them through one LiveData. The callback is a static nested class that holds the ViewModel. It
 * reaches the private LiveData through the static accessor getFeeDetailsData.
 */
package dynamic.school.student.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.logging.Logger;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.feeDetails.FeeDetailsModel;
import dynamic.school.student.network.MyNetworkClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeeDetailsViewModel extends ViewModel {

    /**
     * Being static, it captures no outer instance implicitly. It updates only the ViewModel passed
     * to its constructor.
     */
    static final class FeeDetailsCallback implements Callback<FeeDetailsModel> {
        final FeeDetailsViewModel viewModel;

        FeeDetailsCallback(FeeDetailsViewModel feeDetailsViewModel) {
            this.viewModel = feeDetailsViewModel;
        }

        public void onFailure(Call<FeeDetailsModel> call, Throwable t) {
            // A failure is only logged, so the LiveData keeps its previous value.
            Logger.exception(t, "Error while fetching fees.");
        }

        public void onResponse(Call<FeeDetailsModel> call, Response<FeeDetailsModel> response) {
            if (response.isSuccessful()) {
                // An unsuccessful status leaves the value unchanged. postValue lets the callback
                // run on any thread.
                FeeDetailsViewModel.getFeeDetailsData(this.viewModel).postValue(response.body());
            }
        }
    }

    private final MyNetworkClient client;
    private final MutableLiveData<FeeDetailsModel> feeDetails = new MutableLiveData<>();

    public FeeDetailsViewModel() {
        this.client = ServiceFactory.createService(MyNetworkClient.class);
    }

    /**
     * This returns a raw MutableLiveData, so callers get no compile-time check of the value type.
     */
    public static final MutableLiveData getFeeDetailsData(FeeDetailsViewModel feeDetailsViewModel) {
        return feeDetailsViewModel.feeDetails;
    }

    public final LiveData<FeeDetailsModel> loadFeeDetails(int studentId) {
        // Each call enqueues a new request on the shared client and returns the same LiveData.
        this.client.getFeeDetails("YOUR_CLIENT_ID", studentId).enqueue(new FeeDetailsCallback(this));
        return this.feeDetails;
    }
}
