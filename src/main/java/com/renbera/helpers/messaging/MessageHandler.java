/*
 * Turns a received push message into either an immediate notification or a geofence that fires
 * later. process parses the remote data into the handler's single Message, and execute then drops
 * messages lacking id or text or marked silent. Geo-targeted messages still inside their window
 * register an enter geofence whose broadcast intent carries the message fields, which are also
 * saved to shared preferences. Other messages post a Notification, including the module id when
 * one is present.
 */
package com.renbera.helpers.messaging;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class MessageHandler {

    private Context context;
    /**
     * One Message is reused across process calls, and parse only overwrites keys present in the
     * new payload.
     */
    private Message message;

    private GeofencingClient geofencingClient;

    private PendingIntent geofencePendingIntent;

    /**
     * Holds the geofences for the next registration request and is cleared at the start of
     * execute.
     */
    private List<Geofence> geofenceList = new ArrayList<Geofence>();

    private final String TAG = MessageHandler.class.getSimpleName();


    /**
     * Leaves context, message and geofencingClient null; only the Context constructor sets them.
     */
    public MessageHandler() {}

    public MessageHandler(Context context) {

        this.context = context;
        this.message = new Message();
        this.geofencingClient = LocationServices.getGeofencingClient(context);
    }

    /**
     * Returns this so the calls chain as process(remote).execute().
     */
    public MessageHandler process(RemoteMessage remote) {

        this.message.parse(remote.getData());
        return this;
    }

    public void execute() {

        geofenceList.clear();

        // Nothing is shown when id or text is missing or the payload asked to be ignored.
        if (message.getId() == null || message.getMessage() == null || message.isSilent())
            return;

        if (message.isGeoTargeted()) {

            // A geofence is built only while the window end lies ahead; its lifetime is end minus
            // now, so an end 90 minutes away gives 5,400,000 ms, and an already expired message
            // returns with nothing shown.
            if (message.getEnd().getMillis() > DateTime.now().getMillis())
                geofenceList.add(new Geofence.Builder()
                        .setRequestId(this.message.getId())
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                        .setCircularRegion(this.message.getLat(), this.message.getLng(), (float) this.message.getRadius())
                        .setExpirationDuration(message.getEnd().getMillis() - DateTime.now().getMillis())
                        .build()
                );

             else
                return;

            createGeofenceForMessage();
        }

        else
            if (message.getModuleId() != null)
                new Notification(context, message.getMessage(), message.getId(), message.getModuleId());
            else
                new Notification(context, message.getMessage(), message.getId());

    }

    /**
     * Registration runs only while fine location permission is granted at call time, and is
     * skipped with a log line otherwise. The outcome arrives asynchronously and is only logged.
     */
    private void createGeofenceForMessage() {

        if (message != null && message.isGeoTargeted()) {

            // Build the geofence around the message's target location; it replaces the one execute
            // built, so the request registers it once.
            geofenceList.clear();
            geofenceList.add(new Geofence.Builder()
                    .setRequestId(message.getId())
                    .setCircularRegion(message.getLat(), message.getLng(), (float) message.getRadius())
                    .setExpirationDuration(message.getEnd().getMillis() - DateTime.now().getMillis())
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    .build()
            );

            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                geofencingClient.addGeofences(getGeofencingRequest(), getGeofencePendingIntent())
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {

                                Log.d(TAG, "Added geofence successfully");
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {

                                Log.w(TAG, "ERROR Could not add geofence: " + e.getMessage());
                            }
                        });
            }
            else {

                Log.d(TAG, "Skipped Adding geofences due to no permission");
            }

        }

    }

    /**
     * INITIAL_TRIGGER_ENTER makes a geofence fire immediately if the device is already inside the
     * region when it is added.
     */
    private GeofencingRequest getGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(geofenceList);
        return builder.build();
    }

    /**
     * Saves the message to preferences, then targets GeofenceBroadcastReceiver with the message
     * fields as extras. Start and end travel as Joda's ISO-8601 toString text, and the module id
     * is added only when present.
     */
    private PendingIntent getGeofencePendingIntent() {

        saveMessageToSharedPrefs();
        Intent intent = new Intent(context, GeofenceBroadcastReceiver.class);
        intent.putExtra("notification_id", message.getId());
        intent.putExtra("notification_message", message.getMessage());
        intent.putExtra("notification_start", message.getStart().toString());
        intent.putExtra("notification_end", message.getEnd().toString());
        if (message.getModuleId() != null)
            intent.putExtra("notification_module_id", message.getModuleId());
        // The request code is the message id's hash, so each message's geofence keeps its own
        // PendingIntent and extras; FLAG_UPDATE_CURRENT refreshes those of a message sent again.
        geofencePendingIntent = PendingIntent.getBroadcast(context, message.getId().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return geofencePendingIntent;
    }

    /**
     * saves the current new message to shared preferences for accessing later
     */
    private void saveMessageToSharedPrefs() {

        SharedPreferences.Editor editor = context.getSharedPreferences(
                "default", Context.MODE_PRIVATE).edit();
        editor.putString("notification_id", message.getId());
        editor.putString("notification_message", message.getMessage());
        editor.putString("notification_start", message.getStart().toString());
        editor.putString("notification_end", message.getEnd().toString());
        editor.commit();
    }
}
