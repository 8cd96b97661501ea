/*
 * Holds one video entry read from a JSON object: populateFromRaw fills every field in one pass and
 * the getters only return them, so each getter gives null until that call has run.
 */
package com.renbera.modules.videofeed;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;
import org.json.JSONObject;

/** One video of a video feed. */
public class VideoFeedItem {
    /**
     * Expects a timestamp with a literal T between date and time and a numeric zone offset after
     * the seconds; parseDateTime throws IllegalArgumentException for any other shape.
     */
    static final DateTimeFormatter CREATED_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private String title;
    private String thumbnailLarge;
    private DateTime createdDate;
    private String videoUrl;

    /**
     * A missing key makes getString throw JSONException; fields assigned before that key keep
     * their new values, so a failed call can leave the item partly filled.
     */
    public void populateFromRaw(JSONObject json) throws JSONException {
        title = json.getString("title");
        thumbnailLarge = json.getString("thumbnail_large");
        createdDate = CREATED_FORMAT.parseDateTime(json.getString("created_date"));
        videoUrl = json.getString("video_url");
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnailLarge() {
        return thumbnailLarge;
    }

    public DateTime getCreatedDate() {
        return createdDate;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
