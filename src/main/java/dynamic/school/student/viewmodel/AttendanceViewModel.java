/*
 * Fetches one month of a student's attendance into a LiveData and, separately, counts a loaded
 * list by attendance type. The two methods share no state, so a caller observes the returned
 * LiveData and then passes the list it receives to countAttendanceByType.
 */
package dynamic.school.student.viewmodel;

import android.util.SparseIntArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.AttendanceModel;
import dynamic.school.student.network.MyNetworkClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceViewModel extends ViewModel {

    /**
     * Every load call shares this one instance, so repeated loads notify the same observers and
     * the last response to arrive wins.
     */
    private MutableLiveData<List<AttendanceModel>> attendance = new MutableLiveData<>();

    public LiveData<List<AttendanceModel>> loadMonthlyAttendance(int year, int month, int studentId) {
        ServiceFactory.createService(MyNetworkClient.class)
                .getMonthlyAttendance("YOUR_CLIENT_ID", year, month, studentId, true)
                .enqueue(new Callback<List<AttendanceModel>>() {
                    @Override
                    public void onResponse(Call<List<AttendanceModel>> call, Response<List<AttendanceModel>> response) {
                        if (response.isSuccessful()) {
                            // setValue must run on the main thread. An unsuccessful status or a
                            // failure leaves the previous value in place.
                            attendance.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<AttendanceModel>> call, Throwable t) {

                    }
                });
        return attendance;
    }

    public SparseIntArray countAttendanceByType(List<AttendanceModel> attendanceList) {
        SparseIntArray attendanceCount = new SparseIntArray();
        // Seeding the four types with zero keeps them in the result even when no record has them.
        // append falls back to put when a key is smaller than the last one, so the order here is
        // harmless.
        attendanceCount.append(3, 0);
        attendanceCount.append(4, 0);
        attendanceCount.append(1, 0);
        attendanceCount.append(2, 0);

        for (AttendanceModel a : attendanceList) {
            int type = a.getAttendanceType();
            // get returns 0 for a missing key, so an unseeded type gets its own entry. Types 1, 1,
            // 3 yield 1→2, 2→0, 3→1, 4→0.
            attendanceCount.put(type, attendanceCount.get(type) + 1);
        }

        return attendanceCount;
    }
}
