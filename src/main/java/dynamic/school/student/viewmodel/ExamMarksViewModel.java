/*
 * Loads the exam types for a user and the obtained marks for one exam, either for a single user or
 * for a class group. Both marks loaders write into the same marks LiveData, so observers of
 * getMarks see whichever response arrives last. Exam types are kept apart and returned by
 * loadExamTypes itself.
 */
package dynamic.school.student.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.ExamTypeModel;
import dynamic.school.student.mvvm.model.ObtainedMarksPojo;
import dynamic.school.student.network.MyNetworkClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamMarksViewModel extends ViewModel {
    /**
     * Only getMarks creates this, but both load methods write to it directly, so getMarks must be
     * called before loading.
     */
    private MutableLiveData<ObtainedMarksPojo> marks;

    private MutableLiveData<List<ExamTypeModel>> examTypes = new MutableLiveData<>();

    public void loadGroupObtainedMarks(int classId, int examId) {
        ServiceFactory.createService(MyNetworkClient.class)
                .getGroupObtainedMarks("YOUR_CLIENT_ID",
                        classId, examId)
                .enqueue(new Callback<ObtainedMarksPojo>() {
                    @Override
                    public void onResponse(@NonNull Call<ObtainedMarksPojo> call, @NonNull Response<ObtainedMarksPojo> response) {
                        if (response.isSuccessful()) {
                            // setValue must run on the main thread. An unsuccessful status or a
                            // failure leaves marks unchanged, so an earlier exam's result can stay
                            // visible.
                            marks.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ObtainedMarksPojo> call, @NonNull Throwable t) {
                    }
                });

    }

    public void loadObtainedMarks(int user, int examId) {
        ServiceFactory.createService(MyNetworkClient.class)
                .getObtainedMarks("YOUR_CLIENT_ID",
                        user, examId)
                .enqueue(new Callback<ObtainedMarksPojo>() {
                    @Override
                    public void onResponse(@NonNull Call<ObtainedMarksPojo> call, @NonNull Response<ObtainedMarksPojo> response) {
                        if (response.isSuccessful()) {
                            // This targets the same LiveData as the group load. Calling both
                            // without waiting lets the slower response replace the other.
                            marks.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ObtainedMarksPojo> call, @NonNull Throwable t) {
                    }
                });
    }


    public LiveData<List<ExamTypeModel>> loadExamTypes(int user) {
        ServiceFactory.createService(MyNetworkClient.class)
                .getExamType("YOUR_CLIENT_ID", user)
                .enqueue(new Callback<List<ExamTypeModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ExamTypeModel>> call, @NonNull Response<List<ExamTypeModel>> response) {
                        if (response.isSuccessful()) {
                            // Unlike the marks loaders, this uses postValue, so the update reaches
                            // the main thread from any callback thread.
                            examTypes.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ExamTypeModel>> call, @NonNull Throwable t) {

                    }
                });
        // Each call issues a new request but returns the same LiveData.
        return examTypes;
    }

    public MutableLiveData<ObtainedMarksPojo> getMarks() {
        if (marks == null) {
            marks = new MutableLiveData<>();
        }
        return marks;
    }
}
