/*
 * Loads a student's homework, converts each item's from and to dates with DateUtils.convertDate,
 * and publishes the converted list. Callers observe the LiveData from getHomework, which creates
 * it lazily. loadHomework only starts a fetch and returns nothing. A network failure posts null,
 * while an unsuccessful status posts nothing.
 */
package dynamic.school.student.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.HomeworkModel;
import dynamic.school.student.network.MyNetworkClient;
import dynamic.school.utils.DateFormatter;
import dynamic.school.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeworkViewModel extends AndroidViewModel {

    /**
     * Only getHomework creates this, but loadHomework posts to it directly, so getHomework must be
     * called first.
     */
    private MutableLiveData<List<HomeworkModel>> homework;

    public HomeworkViewModel(@NonNull Application application) {
        super(application);

    }

    public void loadHomework(long studentId) {
        ServiceFactory.createService(MyNetworkClient.class)
                .getStudentHomeworkList("YOUR_CLIENT_ID", studentId)
                .enqueue(new Callback<List<HomeworkModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<HomeworkModel>> call, @NonNull Response<List<HomeworkModel>> response) {
                        if (response.isSuccessful()) {
                            // This runs once per successful response, before the loop converts any
                            // dates.
                            DateFormatter.prepare();
                            List<HomeworkModel> homeworkModels = response.body();


                            List<HomeworkModel> arrayList = new ArrayList<>();
                            for (HomeworkModel model : homeworkModels) {

                                // Both dates are overwritten on the model itself, so the server's
                                // original strings are not kept.
                                model.setFromDate(
                                        DateUtils.convertDate(model.getFromDate()));
                                model.setToDate(
                                        DateUtils.convertDate(model.getToDate()));

                                arrayList.add(model);
                            }
                            // postValue delivers the list on the main thread. An unsuccessful
                            // status leaves the previous list.
                            homework.postValue(arrayList);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<HomeworkModel>> call, @NonNull Throwable t) {
                        // Null, not an empty list, so observers can tell a failed load from no homework.
                        homework.postValue(null);
                    }
                });
    }

    public MutableLiveData<List<HomeworkModel>> getHomework() {
        if (homework == null) {
            homework = new MutableLiveData<>();
        }
        return homework;
    }
}
