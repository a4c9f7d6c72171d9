/*
 * Fetches three lists of service items from the same getFacilitiesList endpoint, told apart only
 * by the second argument 3, 4 or 5. The constructor requests the list for 3 into a field at once.
 * The list for 5 lives in a field that loadAcademicPrograms fills and getAcademicPrograms2
 * returns. The list for 4 is fetched anew into a fresh holder on each getServicesAndFacilities
 * call. Error statuses and failures post an empty list, so observers always receive a post.
 */
package dynamic.school.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.logging.Logger;

import dynamic.school.informatics.mvvm.model.ServiceModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceViewModel extends ViewModel {

    /**
     * Filled only by the constructor's request; nothing refreshes it after that.
     */
    private MutableLiveData<List<ServiceModel>> primaryServicesList;
    /**
     * Created empty here so that getAcademicPrograms2 can be observed before loadAcademicPrograms
     * runs; LiveData then delivers the value posted later.
     */
    private MutableLiveData<List<ServiceModel>> academicProgramsList;

    /**
     * Built once and shared by the constructor request and both loading methods.
     */
    private MyNetworkClient apiClient;

    public ServiceViewModel() {
        primaryServicesList = new MutableLiveData<>();
        academicProgramsList = new MutableLiveData<>();
        apiClient = ServiceFactory.createService(MyNetworkClient.class);

        // Initialize Primary Services
        apiClient.getFacilitiesList("YOUR_API_KEY", 3, "json")
                .enqueue(new Callback<List<ServiceModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ServiceModel>> call, @NonNull Response<List<ServiceModel>> response) {
                        // This branch also checks for a null body, so a successful but empty
                        // response posts an empty list rather than null; each item is then logged.
                        if (response.isSuccessful() && response.body() != null) {
                            primaryServicesList.postValue(response.body());
                            for (ServiceModel s : response.body()) {
                                Logger.error("onResponse: %s", s);
                            }
                        } else {
                            primaryServicesList.postValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ServiceModel>> call, @NonNull Throwable t) {
                        primaryServicesList.postValue(new ArrayList<>());
                        Logger.error("onFailure: %s", t.getMessage());
                    }
                });
    }

    /**
     * Gets the <i>Services and Facilities</i> Items i.e. Items related to <b>services</b> & <b>facilities</b>.
     *
     * @return MutableLiveData List of Services and Facilities Items
     */
    public MutableLiveData<List<ServiceModel>> getServicesAndFacilities() {
        // A new holder per call means each call makes a separate request, and earlier holders are
        // not updated by later calls.
        MutableLiveData<List<ServiceModel>> serviceList = new MutableLiveData<>();
        apiClient.getFacilitiesList("YOUR_API_KEY", 4, "json")
                .enqueue(new Callback<List<ServiceModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ServiceModel>> call, @NonNull Response<List<ServiceModel>> response) {
                        // Here a successful response posts its body without a null check, so
                        // observers may receive null.
                        if (response.isSuccessful()) {
                            serviceList.postValue(response.body());
                            Logger.debug("response body: %s", response.body());
                            Logger.error("onResponse: getServicesAndFacilitiesOnly()");
                        } else {
                            serviceList.postValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ServiceModel>> call, @NonNull Throwable t) {
                        Logger.error("onFailure: getServicesAndFacilitiesOnly() %s", t.getMessage());
                        serviceList.postValue(new ArrayList<>());
                    }
                });

        return serviceList;
    }

    /**
     * Loads the <i>Academic Programs</i> Items i.e. Items related to the <b>academic programs</b>
     * into the list returned by {@link #getAcademicPrograms2()}.
     */
    public void loadAcademicPrograms() {
        // Repeated calls post into the same field, so the last response to arrive replaces earlier
        // ones for all current observers.
        apiClient.getFacilitiesList("YOUR_API_KEY", 5, "json")
                .enqueue(new Callback<List<ServiceModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ServiceModel>> call, @NonNull Response<List<ServiceModel>> response) {
                        if (response.isSuccessful()) {
                            academicProgramsList.postValue(response.body());
                            Logger.error("onResponse: getAcademicPrograms()");
                        } else {
                            academicProgramsList.postValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ServiceModel>> call, @NonNull Throwable t) {
                        Logger.error("onFailure: %s", t.getMessage());
                        academicProgramsList.postValue(new ArrayList<>());
                    }
                });
    }

    /**
     * Returns the shared holder itself; it stays empty until loadAcademicPrograms has completed a
     * request.
     */
    public MutableLiveData<List<ServiceModel>> getAcademicPrograms2() {
        return academicProgramsList;
    }
}
