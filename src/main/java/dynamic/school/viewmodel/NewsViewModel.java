/*
 * Fetches the news list once, when the view model is created, and exposes it read-only through
 * getNews. The request is asynchronous, so getNews may return a holder that is still empty. Only a
 * successful response posts its body, and failures leave the holder without a value.
 */
package dynamic.school.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.NewsModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.ServiceFactory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsViewModel extends ViewModel {

    /**
     * Shared by every observer of this instance; nothing reloads it after the constructor's single
     * request.
     */
    private MutableLiveData<List<NewsModel>> newsList;

    public NewsViewModel() {
        newsList = new MutableLiveData<>();
        MyNetworkClient networkClient = ServiceFactory.createService(MyNetworkClient.class);
        networkClient.getNewsList("YOUR_API_KEY", "json")
                .enqueue(new Callback<List<NewsModel>>() {
                    @Override
                    public void onResponse(Call<List<NewsModel>> call, Response<List<NewsModel>> response) {
                        if (response.isSuccessful()) {
                            newsList.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<NewsModel>> call, Throwable t) {
                        // Nothing to do here
                    }
                });
    }

    public LiveData<List<NewsModel>> getNews() {
        return newsList;
    }
}
