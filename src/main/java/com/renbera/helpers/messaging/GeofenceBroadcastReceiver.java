/*
 * Receives geofence events and, on entry, checks the message window carried in the intent extras
 * before building a Notification.
 */
package com.renbera.helpers.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import org.joda.time.DateTime;

/** Posts a geo-targeted message's notification when the device enters its geofence within the message's window. */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        // Errors, missing events and any transition other than enter are ignored.
        if (event == null || event.hasError() || event.getGeofenceTransition() != Geofence.GEOFENCE_TRANSITION_ENTER)
            return;
        // The window includes its start and excludes its end. With start 09:00 and end 17:00, an
        // entry at 12:00 posts a notification, while one at 08:59 or 17:00 does not.
        if (!DateTime.parse(intent.getStringExtra("notification_start")).isAfterNow()
                && DateTime.parse(intent.getStringExtra("notification_end")).isAfterNow())
            new Notification(context, intent.getStringExtra("notification_message"),
                    intent.getStringExtra("notification_id"), intent.getStringExtra("notification_module_id"));
    }
}
