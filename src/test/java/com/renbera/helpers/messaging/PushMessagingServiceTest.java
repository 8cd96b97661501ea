/*
 * Feeds push payloads to a freshly created PushMessagingService and inspects the shadow
 * NotificationManager and the saved PendingIntents. A plain message posts at once, with a content
 * intent for its module or else the app search screen. A geo-targeted message with an open window
 * registers a geofence PendingIntent, which the test later delivers to GeofenceBroadcastReceiver
 * with transition extras added by hand. Other tests check that silent, incomplete, badly windowed
 * and expired messages post nothing or post at once.
 */
package com.renbera.helpers.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.Geofence;
import com.google.firebase.messaging.RemoteMessage;
import com.renbera.PlatformServer;
import com.renbera.modules.appsearch.AppSearchActivity;
import com.renbera.modules.system.SystemSettings;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushMessagingServiceTest {
    private PushMessagingService service;
    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(PushMessagingService.class).create().get();
    }

    private static RemoteMessage remote(String payload) {
        // The JSON text is passed as the data entry named payload, the key these tests give the
        // service.
        return new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(Map.of("payload", payload)).build();
    }

    private static String geo(String id, int startHours, int endHours) {
        // The window runs from now plus startHours to now plus endHours: (-1, 2) opened an hour
        // ago and closes in two hours, while (-3, -1) closed an hour ago; the radius is 100 around
        // fixed coordinates.
        DateTime now = DateTime.now();
        return "{\"id\":\"" + id + "\",\"message\":\"Near you\",\"location\":{\"radius\":100,\"coords\":[51.5,-0.1],"
                + "\"window\":{\"start\":\"" + time(now.plusHours(startHours)) + "\",\"end\":\"" + time(now.plusHours(endHours)) + "\"}}}";
    }

    private static String time(DateTime time) {
        // Window times use a space between date and time and a numeric zone offset at the end.
        return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss Z").print(time);
    }

    private android.app.Notification posted(String id) {
        // Looks a notification up by tag equal to the message id and notification id 0, so the
        // service must post it that way for these lookups to find it.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id, 0);
    }

    private PendingIntent geofenceIntent(String id) {
        // FLAG_NO_CREATE returns the existing PendingIntent or null, so this fetches the one the
        // service registered and also tells whether one exists; the request code id.hashCode() is
        // what keeps the intents of different messages apart, since all of them target the same
        // receiver.
        return PendingIntent.getBroadcast(context, id.hashCode(), new Intent(context, GeofenceBroadcastReceiver.class), PendingIntent.FLAG_NO_CREATE);
    }

    /** The saved geofence intent as Play services fires it on entering the geofence. */
    private static Intent entry(Intent intent) {
        // Marshals a geofence whose request id is the saved intent's notification_id, then copies
        // the intent and adds the enter transition and a one-element list holding those bytes, so
        // the receiver sees an entry into this message's geofence.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) new Geofence.Builder().setRequestId(intent.getStringExtra("notification_id")).setCircularRegion(51.5, -0.1, 100)
                .setExpirationDuration(60000).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()).writeToParcel(parcel, 0);
        return new Intent(intent).putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", new ArrayList<>(Collections.singletonList(parcel.marshall())));
    }

    @Test
    public void aPlainMessagePostsANotificationOpeningItsModuleOrElseTheApp() throws Exception {
        PlatformServer.start();
        // Loading the demo configuration first lets module_id settings resolve to the
        // SystemSettings screen.
        Robolectric.buildActivity(AppSearchActivity.class).setup().get().configRepository.loadApp("demo").blockingFirst();
        service.onMessageReceived(remote("{\"id\":\"1\",\"module_id\":\"settings\",\"message\":\"School closes at noon\"}"));
        // No module_id, so its content intent targets AppSearchActivity.
        service.onMessageReceived(remote("{\"id\":\"2\",\"message\":\"Welcome back\"}"));

        android.app.Notification notification = posted("1");
        assertEquals("School closes at noon", notification.extras.getString(NotificationCompat.EXTRA_TEXT));
        assertEquals(SystemSettings.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(AppSearchActivity.class.getName(), shadowOf(posted("2").contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aGeoTargetedMessageRegistersAGeofenceWhoseEntryPostsTheNotification() {
        // Play services is missing under Robolectric, so addGeofences fails here; the broadcast it
        // would fire is the handler's PendingIntent with the geofence transition extras added.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        service.onMessageReceived(remote(geo("3", -1, 2)));
        // The second message differs only in id and text, so if both shared one PendingIntent,
        // message 3's entry would carry the text Also near.
        service.onMessageReceived(remote(geo("9", -1, 2).replace("Near you", "Also near")));
        // Receiving a geo-targeted message posts nothing yet; the notification waits for an entry
        // into the geofence.
        assertNull(posted("3"));

        // Each message keeps its own geofence intent, so entering the first one shows its own text.
        new GeofenceBroadcastReceiver().onReceive(context, entry(shadowOf(geofenceIntent("3")).getSavedIntent()));
        assertEquals("Near you", posted("3").extras.getString(NotificationCompat.EXTRA_TEXT));
    }

    @Test
    public void aBadWindowIsNotGeoTargetedSoTheMessagePostsAtOnce() {
        // replaceFirst swaps only the start value for one the window pattern cannot parse; the
        // unchanged payload parses as geo-targeted, so the bad start alone makes the message plain
        // and posted at once.
        String payload = geo("4", -1, 2).replaceFirst("\"start\":\"[^\"]*\"", "\"start\":\"tomorrow\"");
        assertFalse(new Message().parse(Map.of("payload", payload)).isGeoTargeted());
        assertTrue(new Message().parse(Map.of("payload", geo("4", -1, 2))).isGeoTargeted());
        service.onMessageReceived(remote(payload));
        assertNotNull(posted("4"));
    }

    @Test
    public void silentOrIncompleteMessagesPostNothing() {
        // In order: the ignore_if_active flag, a missing message text, a missing id, and data
        // without the payload key; none of them may post.
        service.onMessageReceived(remote("{\"id\":\"5\",\"message\":\"Hi\",\"ignore_if_active\":true}"));
        service.onMessageReceived(remote("{\"id\":\"6\"}"));
        service.onMessageReceived(remote("{\"message\":\"Hi\"}"));
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(Map.of("text", "Hi")).build());
        assertTrue(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    @Test
    public void anExpiredWindowRegistersNothingAndAnEntryAfterTheWindowPostsNothing() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The window ended an hour ago, so no geofence PendingIntent is saved for message 7.
        service.onMessageReceived(remote(geo("7", -3, -1)));
        assertNull(geofenceIntent("7"));

        service.onMessageReceived(remote(geo("8", -1, 2)));
        // Overwrites notification_end with a time one minute past, in DateTime's default ISO text,
        // to act as an entry that arrives after the window; the receiver must then post nothing.
        Intent late = new Intent(shadowOf(geofenceIntent("8")).getSavedIntent()).putExtra("notification_end", DateTime.now().minusMinutes(1).toString());
        new GeofenceBroadcastReceiver().onReceive(context, entry(late));
        assertTrue(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }
}
