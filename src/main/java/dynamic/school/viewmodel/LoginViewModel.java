/*
 * Sends login credentials for four kinds of account through one shared Retrofit client and hands
 * each answer back as LiveData. Each login method builds a fresh MutableLiveData, enqueues the
 * request asynchronously, and returns the holder at once. The response body is posted into it
 * later, and only when the call succeeds. A failed or unsuccessful call posts nothing, so an
 * observer simply never receives a value for that attempt. The public getters for user, parent and
 * student forward straight to private methods, while the admin login is public itself and hands
 * out the mutable holder.
 */
package dynamic.school.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.logging.Logger;

import dynamic.school.informatics.mvvm.model.LoginModel;
import dynamic.school.informatics.mvvm.model.ParentLoginModel;
import dynamic.school.informatics.mvvm.model.StudentLogin;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.ServiceFactory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends ViewModel {

    /**
     * Created once in the constructor and reused by every login request of this instance.
     */
    private MyNetworkClient apiClient;

    public LoginViewModel() {
        apiClient = ServiceFactory.createService(MyNetworkClient.class);
    }

    /**
     * Every call starts a new request and returns a new holder, so observers of an earlier attempt
     * are not updated by later ones; the holder stays empty until the callback posts.
     */
    private LiveData<List<LoginModel>> loginUser(String userName, String password) {
        final MutableLiveData<List<LoginModel>> loginList = new MutableLiveData<>();
        apiClient.getLogin("YOUR_API_KEY", userName, password)
                .enqueue(new Callback<List<LoginModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<LoginModel>> call, @NonNull Response<List<LoginModel>> response) {
                        // Only a successful HTTP status posts, and its body is passed through
                        // unchecked, so observers must be ready for a null list.
                        if (response.isSuccessful()) {
                            loginList.postValue(response.body());
                        }
                    }

                    // Network and conversion failures are swallowed here, leaving the holder
                    // without any value.
                    @Override
                    public void onFailure(@NonNull Call<List<LoginModel>> call, @NonNull Throwable t) {
                        // DO Nothing
                    }
                });

        return loginList;
    }

    private LiveData<List<ParentLoginModel>> loginParent(String userName, String password) {
        final MutableLiveData<List<ParentLoginModel>> loginList = new MutableLiveData<>();
        apiClient.parentLogin("YOUR_API_KEY", userName, password)
                .enqueue(new Callback<List<ParentLoginModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ParentLoginModel>> call, @NonNull Response<List<ParentLoginModel>> response) {
                        if (response.isSuccessful()) {
                            loginList.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ParentLoginModel>> call, @NonNull Throwable t) {
                        // DO Nothing
                    }
                });

        return loginList;
    }

    private LiveData<List<StudentLogin>> loginStudent(String userName, String password) {
        final MutableLiveData<List<StudentLogin>> loginList = new MutableLiveData<>();
        apiClient.getStudentLogin("YOUR_API_KEY", userName, password)
                .enqueue(new Callback<List<StudentLogin>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<StudentLogin>> call, @NonNull Response<List<StudentLogin>> response) {
                        // Logs the success flag of every response, including unsuccessful ones,
                        // before deciding whether to post.
                        Logger.debug("response was successful :: %s", response.isSuccessful());
                        if (response.isSuccessful()) {
                            loginList.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<StudentLogin>> call, @NonNull Throwable t) {
                        // DO nothing
                    }
                });

        return loginList;
    }

    /**
     * Works like the private login methods, but it is public and returns the MutableLiveData
     * itself, so callers could also set values on it.
     */
    public MutableLiveData<List<LoginModel>> loginAdmin(String userName, String password) {
        MutableLiveData<List<LoginModel>> loginList = new MutableLiveData<>();
        apiClient.adminLogin("YOUR_API_KEY", userName, password)
                .enqueue(new Callback<List<LoginModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<LoginModel>> call, @NonNull Response<List<LoginModel>> response) {
                        if (response.isSuccessful()) {
                            loginList.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<LoginModel>> call, @NonNull Throwable t) {
                        // DO NOTHING
                    }
                });

        return loginList;
    }

    /**
     * Each call sends a new login request, as described on loginUser.
     */
    public LiveData<List<LoginModel>> getUserLogin(String userName, String password) {
        return loginUser(userName, password);
    }

    public LiveData<List<ParentLoginModel>> getParentLogin(String userName, String password) {
        return loginParent(userName, password);
    }

    public LiveData<List<StudentLogin>> getStudentLogin(String userName, String password) {
        return loginStudent(userName, password);
    }

}
