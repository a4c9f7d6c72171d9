/*
 * Loads notices on demand: each getNotices call builds its own client, starts a new request and
 * returns a new LiveData that is filled when the call ends.
 */
package dynamic.school.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.logging.Logger;

import dynamic.school.informatics.mvvm.model.NoticeModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeViewModel extends ViewModel {

    public LiveData<List<NoticeModel>> getNotices() {
        final MutableLiveData<List<NoticeModel>> noticesLiveData = new MutableLiveData<>();
        MyNetworkClient networkClient = ServiceFactory.createService(MyNetworkClient.class);
        networkClient.getNoticeList("YOUR_API_KEY", "json")
                .enqueue(new Callback<List<NoticeModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<NoticeModel>> call, @NonNull Response<List<NoticeModel>> response) {
                        // Every outcome posts a value: the body on success and an empty list on an
                        // error status or a failure, so observers can stop waiting in all cases.
                        // The success body is posted unchecked, so it may be null.
                        if (response.isSuccessful()) {
                            noticesLiveData.postValue(response.body());
                        } else {
                            noticesLiveData.postValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<NoticeModel>> call, @NonNull Throwable t) {
                        Logger.error("onFailure: %s", t.getMessage());
                        noticesLiveData.postValue(new ArrayList<>());
                    }
                });

        // Returned before the request completes, so the first observed value arrives later.
        return noticesLiveData;
    }
}
