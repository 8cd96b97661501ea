/*
 * Builds a push message from a data map by parsing the string form of its "payload" entry as JSON
 * and copying known keys into fields. A "location" object with radius, coords and a start/end
 * window makes the message geo-targeted. parse fills and returns the same instance, so it can be
 * chained, and a JSON error quietly stops parsing with whatever fields were already set.
 */
package com.renbera.helpers.messaging;

import java.util.Iterator;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Message {

    private String id;
    private String moduleId;
    private String message;
    private DateTime start;
    private DateTime end;
    private double radius;
    private double lat;
    private double lng;
    private boolean geoTargeted;
    private boolean silent;

    public Message() {}

    public Message parse(Map data) {

        // Only geoTargeted is reset on each call; the other fields keep earlier values when a new
        // payload lacks their key.
        geoTargeted = false;

        // A message without a payload has nothing to read.
        String payload = getRawPayload(data);
        if (payload == null)
            return this;

        try {

            JSONObject jsonObject = new JSONObject(payload);

            Iterator<?> keys = jsonObject.keys();

            // Keys are handled in the order the JSON object yields them; keys without a case fall
            // through the switch untouched.
            while( keys.hasNext() ) {

                String key = (String) keys.next();

                switch (key) {

                    case "id":
                        id = jsonObject.getString("id");
                        break;

                    case "module_id":
                        moduleId = jsonObject.getString("module_id");
                        break;

                    case "message":
                        message = jsonObject.getString("message");
                        break;

                    // getBoolean throws JSONException on a value it cannot read as a boolean,
                    // which abandons every key not yet visited.
                    case "ignore_if_active":
                        silent = jsonObject.getBoolean("ignore_if_active");
                        break;

                    case "location":

                        JSONObject location = jsonObject.getJSONObject(key);

                        JSONObject window = location.getJSONObject("window");

                        // coords is read as a pair: index 0 becomes lat and index 1 becomes lng,
                        // so [52.5, 13.4] gives lat 52.5, lng 13.4.
                        JSONArray coordinates = location.getJSONArray("coords");

                        radius = location.getDouble("radius");
                        lat    = coordinates.getDouble(0);
                        lng    = coordinates.getDouble(1);

                        // Both window times must match this pattern, including a numeric zone
                        // offset such as +0100 after the seconds.
                        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss Z");

                        // A bad time leaves geoTargeted false although radius, lat and lng (and
                        // possibly start) are already assigned.
                        try {

                            start = dateFormatter.parseDateTime(window.getString("start"));
                            end   = dateFormatter.parseDateTime(window.getString("end"));

                            geoTargeted = true;

                        }

                        catch (UnsupportedOperationException | IllegalArgumentException e) {}

                        break;
                }
            }
        }

        catch (JSONException e) {}

        // A JSONException from any key ends the loop but keeps fields assigned before it; the
        // instance is returned either way.
        return this;
    }

    /**
     * Scans the map's keys for one equal to "payload" and returns its value's toString, or null
     * when no such key exists.
     */
    private String getRawPayload(Map message) {

        for (Object key : message.keySet())
            if (key.equals("payload"))
                return message.get(key).toString();

        return null;
    }

    /* Getters */

    public String getId() {
        return id;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getMessage() {
        return message;
    }

    public double getRadius() {
        return radius;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public DateTime getStart() {
        return start;
    }

    public DateTime getEnd() {
        return end;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isGeoTargeted() {
        return geoTargeted;
    }
}
