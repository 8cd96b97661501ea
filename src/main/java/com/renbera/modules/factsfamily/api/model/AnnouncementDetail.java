package com.renbera.modules.factsfamily.api.model;

import com.google.gson.annotations.SerializedName;

/** One announcement's body, as HTML. */
public class AnnouncementDetail {
    @SerializedName("message")
    public String message = "";
}
