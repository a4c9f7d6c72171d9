/*
 * Requests the new-admission response and returns a fresh LiveData for each call, filled by
 * NewAdmissionCallback.
 */
package dynamic.school.student.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.newadmission.NewAdmissionResponse;
import dynamic.school.student.network.MyNetworkClient;

public final class NewAdmissionViewModel extends ViewModel {

    public final LiveData<NewAdmissionResponse> loadNewAdmission() {
        // This is created per call rather than held in a field, so each caller observes only its
        // own request's result.
        MutableLiveData<NewAdmissionResponse> responseMutableLiveData = new MutableLiveData<>();
        ServiceFactory.createService(MyNetworkClient.class).getURLForNewAdmission("YOUR_CLIENT_ID")
                .enqueue(new NewAdmissionCallback(responseMutableLiveData));
        return responseMutableLiveData;
    }
}
