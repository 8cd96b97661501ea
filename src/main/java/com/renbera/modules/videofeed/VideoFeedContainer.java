/*
 * Builds a container tree from feed JSON. populateFromRaw reads the title, large thumbnail and
 * creation date, then walks items, recursing into nested containers and parsing videos with
 * VideoFeedItem. videoFeedItems ends up holding both kinds in feed order.
 */
package com.renbera.modules.videofeed;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** A titled group of a video feed's videos and nested containers. */
public class VideoFeedContainer {
    private String title;
    private String thumbnailLarge;
    private DateTime createdDate;
    private ArrayList<Object> videoFeedItems = new ArrayList<>();

    public void populateFromRaw(JSONObject json) throws JSONException {
        title = json.getString("title");
        thumbnailLarge = json.getString("thumbnail_large");
        // A missing key throws JSONException and an unparsable date throws
        // IllegalArgumentException, stopping the parse partway through.
        createdDate = VideoFeedItem.CREATED_FORMAT.parseDateTime(json.getString("created_date"));

        JSONArray items = json.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            // Items whose type is missing or is neither container nor video are skipped.
            String type = item.optString("type");
            if (type.equals("container")) {
                VideoFeedContainer container = new VideoFeedContainer();
                container.populateFromRaw(item);
                videoFeedItems.add(container);
            } else if (type.equals("video")) {
                VideoFeedItem videoItem = new VideoFeedItem();
                videoItem.populateFromRaw(item);
                videoFeedItems.add(videoItem);
            }
        }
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

    public ArrayList<Object> getVideoFeedItems() {
        return videoFeedItems;
    }
}
