/*
 * Fetches the exam schedule for a class and rewrites each exam's date into display text before
 * publishing. The raw date is kept in the English date field. Two DateUtils settings choose the
 * display form: AD or BS format, and English or another language. Every outcome publishes a list,
 * so a failed or empty response shows as an empty list rather than leaving old data.
 */
package dynamic.school.student.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.logging.Logger;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.ExamScheduleModel;
import dynamic.school.student.network.MyNetworkClient;
import dynamic.school.utils.DateFormatter;
import dynamic.school.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamScheduleViewModel extends ViewModel {

    /**
     * The list is shared across calls, and each response replaces it entirely.
     */
    private MutableLiveData<List<ExamScheduleModel>> exams = new MutableLiveData<>();

    public LiveData<List<ExamScheduleModel>> loadExamSchedule(int classId) {
        ServiceFactory.createService(MyNetworkClient.class)
                .getExamSchedule("YOUR_CLIENT_ID", classId)
                .enqueue(new Callback<List<ExamScheduleModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ExamScheduleModel>> call, @NonNull Response<List<ExamScheduleModel>> response) {
                        List<ExamScheduleModel> arrayList;
                        if (response.isSuccessful() && response.body() != null) {
                            List<ExamScheduleModel> examScheduleModels = response.body();
                            arrayList = new ArrayList<>();

                            for (ExamScheduleModel model : examScheduleModels) {
                                // This must run before setExamDate below. After that call the exam
                                // date holds formatted text and the raw value would be lost.
                                model.setEnglishDate(model.getExamDate());

                                String displayDate;
                                // There are four combinations: a BS or AD date, each in English
                                // format or in Nepali format with its digits converted.
                                if (!DateUtils.isAdFormat()) {
                                    Logger.debug("BS format");
                                    if (DateUtils.isEnglishLanguage()) {
                                        Logger.debug("date format is BS, english");
                                        displayDate = DateFormatter.formatBsDate(model.getExamDate(), DateFormatter.englishFormat);
                                    } else {
                                        Logger.debug("date format is BS, nepali");
                                        // The date is formatted first and the digits converted
                                        // second, so toNepaliDigits works on the finished string.
                                        displayDate = DateFormatter.toNepaliDigits(DateFormatter.formatBsDate(model.getExamDate(), DateFormatter.nepaliFormat));
                                    }
                                } else {
                                    Logger.debug("Ad format");
                                    if (DateUtils.isEnglishLanguage()) {
                                        Logger.debug("date format is AD, english");
                                        displayDate = DateFormatter.formatAdDate(model.getExamDate(), DateFormatter.englishFormat);
                                    } else {
                                        Logger.debug("date format is AD, nepali");
                                        displayDate = DateFormatter.toNepaliDigits(DateFormatter.formatAdDate(model.getExamDate(), DateFormatter.nepaliFormat));
                                    }
                                }
                                // The model is changed in place, so the response body and the
                                // published list hold the same instances.
                                model.setExamDate(displayDate);
                                arrayList.add(model);
                            }
                            exams.setValue(arrayList);
                        } else {
                            // A bad status or an empty body publishes an empty list instead of
                            // keeping the previous schedule.
                            exams.setValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ExamScheduleModel>> call, @NonNull Throwable t) {
                        Logger.exception(t, "Error while fetching exam list.");
                        // A network failure is logged with its exception and also yields an empty
                        // list.
                        exams.setValue(new ArrayList<>());
                    }


                });
        return exams;
    }
}
