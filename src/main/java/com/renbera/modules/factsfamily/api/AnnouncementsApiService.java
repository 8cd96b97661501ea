/*
 * Wraps AnnouncementsApi so callers get plain data on the main thread. Each public method forwards
 * to the matching AnnouncementsApi call and passes the result through onMainThread. Only the
 * school list call reshapes the response, unwrapping its announcements field.
 */
package com.renbera.modules.factsfamily.api;

import com.renbera.modules.factsfamily.api.model.AnnouncementDetail;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;
import com.renbera.modules.factsfamily.api.retrofit.AnnouncementsApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/** The announcements API; each request runs on the IO scheduler and delivers on the main thread. */
public class AnnouncementsApiService {
    private final AnnouncementsApi announcementsApi;

    public AnnouncementsApiService(AnnouncementsApi announcementsApi) {
        this.announcementsApi = announcementsApi;
    }

    public Observable<List<SchoolAnnouncement>> getSchoolAnnouncements(String beginDate, String endDate) {
        // If the response's announcements field is null, RxJava's map signals a
        // NullPointerException, and subscribers get an error instead of a list.
        return onMainThread(announcementsApi.getSchoolAnnouncements(beginDate, endDate).map(response -> response.announcements));
    }

    public Observable<List<ClassAnnouncement>> getClassAnnouncements(String beginDate, String endDate) {
        return onMainThread(announcementsApi.getClassAnnouncements(beginDate, endDate));
    }

    public Observable<AnnouncementDetail> getSchoolAnnouncementDetail(Integer announcementId) {
        return onMainThread(announcementsApi.getSchoolAnnouncementDetail(announcementId));
    }

    public Observable<AnnouncementDetail> getClassAnnouncementDetail(Integer announcementId) {
        return onMainThread(announcementsApi.getClassAnnouncementDetail(announcementId));
    }

    private static <T> Observable<T> onMainThread(Observable<T> request) {
        // subscribeOn runs the request on the IO pool; observeOn moves both results and errors to
        // the main thread, where LiveData.setValue may be called.
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
