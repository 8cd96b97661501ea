/*
 * Reads the feed's hide_dates flag; getBoolean throws JSONException when the key is missing or not
 * a boolean, leaving hideDates unchanged.
 */
package com.renbera.modules.videofeed;

import org.json.JSONException;
import org.json.JSONObject;

/** A video feed's display settings. */
public class VideoFeedConfig {
    private boolean hideDates = false;

    public void populateFromJson(JSONObject json) throws JSONException {
        hideDates = json.getBoolean("hide_dates");
    }

    public boolean isHideDates() {
        return hideDates;
    }
}
