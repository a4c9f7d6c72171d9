/*
 * Retrofit callback that forwards a successful new-admission body to a MutableLiveData owned by
 * its creator. A non-2xx answer is dropped without a log, and a network failure is only logged. In
 * both cases observers get no new value.
 */
package dynamic.school.student.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.logging.Logger;

import dynamic.school.student.mvvm.model.newadmission.NewAdmissionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a successful new-admission response into the LiveData it was given; a failure is only
 * logged.
 */
final class NewAdmissionCallback implements Callback<NewAdmissionResponse> {

    private final MutableLiveData<NewAdmissionResponse> response;

    NewAdmissionCallback(MutableLiveData<NewAdmissionResponse> response) {
        this.response = response;
    }

    @Override
    public void onResponse(Call<NewAdmissionResponse> call, Response<NewAdmissionResponse> response) {
        if (response.isSuccessful()) {
            // postValue hands the value over to the main thread; a successful answer without a
            // body posts null.
            this.response.postValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<NewAdmissionResponse> call, Throwable t) {
        Logger.exception(t, "Error while fetching the new admission link.");
    }
}
