package com.renbera.modules.factsfamily.api.retrofit;

import com.renbera.modules.factsfamily.api.model.AnnouncementDetail;
import com.renbera.modules.factsfamily.api.model.AnnouncementsResponse;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so they resolve under the path of the Retrofit base URL. Dates are
 * sent as query strings exactly as the caller formats them.
 */
public interface AnnouncementsApi {
    /**
     * Class announcements come back as a bare JSON list, while the district call below returns
     * them wrapped in an AnnouncementsResponse.
     */
    @GET("api/ClassAnnouncements")
    Observable<List<ClassAnnouncement>> getClassAnnouncements(@Query("beginDate") String beginDate, @Query("endDate") String endDate);

    // TODO - add some better callback that will provide more adequate data and exception handling
    @GET("api/ClassAnnouncements/{announcementId}")
    Observable<AnnouncementDetail> getClassAnnouncementDetail(@Path("announcementId") Integer announcementId);

    @GET("api/DistrictAnnouncements")
    Observable<AnnouncementsResponse> getSchoolAnnouncements(@Query("beginDate") String beginDate, @Query("endDate") String endDate);

    // TODO - add some better callback that will provide more adequate data and exception handling
    @GET("api/DistrictAnnouncements/{announcementId}")
    Observable<AnnouncementDetail> getSchoolAnnouncementDetail(@Path("announcementId") Integer announcementId);
}
