package com.renbera.modules.factsfamily.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The district announcements call's answer: the school announcements in the window asked for. */
public class AnnouncementsResponse {
    @SerializedName("announcements")
    public List<SchoolAnnouncement> announcements;
}
