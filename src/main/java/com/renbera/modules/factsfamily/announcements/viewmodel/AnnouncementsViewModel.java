/*
 * Starts both list requests in the constructor, so the lists begin loading as soon as the view
 * model is created, and fetches an announcement's detail on demand. Every request goes through
 * fetch, which puts the result into the given LiveData or the failure's message into errorMessage.
 * School and class details share selectedDetail, so whichever response arrives last is what
 * observers see. All subscriptions sit in one CompositeDisposable that onCleared disposes.
 */
package com.renbera.modules.factsfamily.announcements.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renbera.di.scopes.Announcements;
import com.renbera.modules.factsfamily.api.AnnouncementsApiService;
import com.renbera.modules.factsfamily.api.model.AnnouncementDetail;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The announcement lists, the selected announcement and its detail, shared by AnnouncementsActivity
 * and its pages; a failed request puts its message in errorMessage.
 */
public class AnnouncementsViewModel extends ViewModel {
    public final MutableLiveData<List<SchoolAnnouncement>> schoolAnnouncements = new MutableLiveData<>();
    public final MutableLiveData<List<ClassAnnouncement>> classAnnouncements = new MutableLiveData<>();
    public final MutableLiveData<SchoolAnnouncement> selectedSchoolAnnouncement = new MutableLiveData<>();
    public final MutableLiveData<ClassAnnouncement> selectedClassAnnouncement = new MutableLiveData<>();
    public final MutableLiveData<AnnouncementDetail> selectedDetail = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    private final AnnouncementsApiService apiService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public AnnouncementsViewModel(@Announcements AnnouncementsApiService apiService) {
        this.apiService = apiService;
        // Both lists cover the last 30 days through today, sent as yyyy-MM-dd.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Calendar.getInstance uses the device's time zone, so both ends of the window are local
        // dates.
        Calendar day = Calendar.getInstance();
        String endDate = format.format(day.getTime());
        // Subtracting from DAY_OF_MONTH rolls back into the previous month or year as needed, so
        // beginDate is always 30 calendar days before endDate.
        day.add(Calendar.DAY_OF_MONTH, -30);
        String beginDate = format.format(day.getTime());
        fetch(apiService.getSchoolAnnouncements(beginDate, endDate), schoolAnnouncements);
        fetch(apiService.getClassAnnouncements(beginDate, endDate), classAnnouncements);
    }

    public MutableLiveData<ClassAnnouncement> getSelectedClassAnnouncement() {
        return selectedClassAnnouncement;
    }

    public void fetchSchoolAnnouncementDetail(Integer announcementId) {
        fetch(apiService.getSchoolAnnouncementDetail(announcementId), selectedDetail);
    }

    public void fetchClassAnnouncementDetail(Integer announcementId) {
        fetch(apiService.getClassAnnouncementDetail(announcementId), selectedDetail);
    }

    public void resetErrorMessage() {
        // Observers receive this null as a new value and have to treat it as no error.
        errorMessage.setValue(null);
    }

    private <T> void fetch(Observable<T> request, MutableLiveData<T> result) {
        // setValue must run on the main thread, which holds because AnnouncementsApiService
        // delivers every request there; a throwable without a message posts null.
        disposables.add(request.subscribe(result::setValue, error -> errorMessage.setValue(error.getMessage())));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
