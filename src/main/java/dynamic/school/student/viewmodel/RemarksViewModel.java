/*
 * Loads the remarks a student received, converts each remark date with DateUtils.convertDate, and
 * publishes the list through one LiveData that every call to loadRemarks returns. The request
 * always passes 0 as its third argument.
 */
package dynamic.school.student.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.logging.Logger;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.RemarksReceivedModel;
import dynamic.school.student.network.MyNetworkClient;
import dynamic.school.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemarksViewModel extends ViewModel {

    /**
     * The list is shared across calls, so a later response replaces an earlier one for every
     * observer.
     */
    private MutableLiveData<List<RemarksReceivedModel>> remarks = new MutableLiveData<>();


    public LiveData<List<RemarksReceivedModel>> loadRemarks(int studentId) {
        ServiceFactory.createService(MyNetworkClient.class)
                .getRemarksList("YOUR_CLIENT_ID", studentId, 0)
                .enqueue(new Callback<List<RemarksReceivedModel>>() {
                    @Override
                    public void onResponse(Call<List<RemarksReceivedModel>> call, Response<List<RemarksReceivedModel>> response) {
                        if (response.isSuccessful()) {
                            List<RemarksReceivedModel> remarksReceivedModels = response.body();


                            List<RemarksReceivedModel> arrayList = new ArrayList<>();
                            for (RemarksReceivedModel model : remarksReceivedModels) {
                                // The converted date replaces the original on the model and is
                                // logged at debug level for each remark.
                                String convertedDate = DateUtils.convertDate(model.getRemarkDate());
                                Logger.debug("%s ", convertedDate);
                                model.setRemarkDate(convertedDate);
                                arrayList.add(model);
                            }
                            // setValue must run on the main thread. An unsuccessful status or a
                            // failure keeps the previous list.
                            remarks.setValue(arrayList);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<RemarksReceivedModel>> call, Throwable t) {

                    }
                });
        return remarks;
    }
}
