/*
 * Loads the e-library categories for a class and the e-library entries for a class and one
 * category. Each goes into its own LiveData, which the matching load method returns. Both requests
 * go through ApiClient.getInstance() and publish with postValue, so neither depends on the thread
 * that runs the callback.
 */
package dynamic.school.student.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.student.api.ApiClient;
import dynamic.school.student.mvvm.model.ElibraryModel;
import dynamic.school.student.mvvm.model.GetELibraryModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ElibraryViewModel extends ViewModel {
    private MutableLiveData<List<ElibraryModel>> elibraryTypes = new MutableLiveData<>();
    private MutableLiveData<List<GetELibraryModel>> elibraries = new MutableLiveData<>();



    public LiveData<List<GetELibraryModel>> loadElibrary(int classId, int elibraryId) {
        ApiClient.getInstance().getELibrary("YOUR_CLIENT_ID", classId, elibraryId).enqueue(new Callback<List<GetELibraryModel>>() {
            @Override
            public void onResponse(Call<List<GetELibraryModel>> call, Response<List<GetELibraryModel>> response) {
                if (response.isSuccessful()){
                    // Only a successful status updates the list. A failure keeps the previous
                    // value, and a successful call with no body posts null.
                    elibraries.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<GetELibraryModel>> call, Throwable t) {

            }
        });
        return elibraries;
    }

    public LiveData<List<ElibraryModel>> loadElibraryTypes(int classId) {
        // This is independent of loadElibrary, so the two can run at once without touching each
        // other's LiveData.
        ApiClient.getInstance().getELibraryType("YOUR_CLIENT_ID", classId).enqueue(new Callback<List<ElibraryModel>>() {
            @Override
            public void onResponse(Call<List<ElibraryModel>> call, Response<List<ElibraryModel>> response) {
                if (response.isSuccessful()){
                    elibraryTypes.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ElibraryModel>> call, Throwable t) {

            }
        });
        return elibraryTypes;
    }
}
