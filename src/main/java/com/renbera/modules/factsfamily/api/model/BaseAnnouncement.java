package com.renbera.modules.factsfamily.api.model;

import com.google.gson.annotations.SerializedName;

/** What school and class announcements share: the list row and the detail header show these. */
public abstract class BaseAnnouncement {
    @SerializedName("announcementId")
    public Integer announcementId;

    @SerializedName("title")
    public String title = "";

    @SerializedName("beginDate")
    public String beginDate = "";

    @SerializedName("iconLargeUrl")
    public String iconLargeUrl = "";

    abstract Boolean filter(String s);

    public abstract AnnouncementType getAnnouncementType();
}
