package com.renbera.modules.factsfamily.api.model;

import com.google.gson.annotations.SerializedName;

public class SchoolAnnouncement extends BaseAnnouncement {
    @SerializedName("schoolName")
    public String schoolName = "";

    /** Matches when the title or the school name contains s, ignoring case. */
    @Override
    Boolean filter(String s) {
        String query = s.toLowerCase();
        return title.toLowerCase().contains(query) || schoolName.toLowerCase().contains(query);
    }

    @Override
    public AnnouncementType getAnnouncementType() {
        return AnnouncementType.School;
    }
}
