/*
 * Fetches the schedule for a class and grade and publishes it through one LiveData that every call
 * to loadClassSchedule returns.
 */
package dynamic.school.student.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.DailyScheduleModel;
import dynamic.school.student.network.MyNetworkClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassScheduleViewModel extends ViewModel {

    /**
     * There is one instance per ViewModel, so a second load reuses the first load's observers and
     * a later response overwrites an earlier one.
     */
    private MutableLiveData<List<DailyScheduleModel>> schedule = new MutableLiveData<>();

    public LiveData<List<DailyScheduleModel>> loadClassSchedule(int classId, int gradeId) {
        ServiceFactory.createService(MyNetworkClient.class)
                .getClassSchedule("YOUR_CLIENT_ID", classId, gradeId)
                .enqueue(new Callback<List<DailyScheduleModel>>() {
                    @Override
                    public void onResponse(Call<List<DailyScheduleModel>> call, Response<List<DailyScheduleModel>> response) {
                        if (response.isSuccessful()) {
                            // setValue must run on the main thread. A failed call or an
                            // unsuccessful status keeps the last value, and a successful response
                            // with no body sets null.
                            schedule.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DailyScheduleModel>> call, Throwable t) {

                    }
                });
        return schedule;
    }
}
