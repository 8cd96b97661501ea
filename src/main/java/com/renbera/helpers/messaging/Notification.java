/*
 * Posts the notification as part of construction. It resolves a target intent from the configured
 * modules, makes sure the messages channel exists, then notifies with the message id as tag.
 */
package com.renbera.helpers.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.modules.appsearch.AppSearchActivity;

/** Posts a push message as an Android notification that opens the message's module, else the app. */
public class Notification {

    private static final String CHANNEL = "messages";

    public Notification(Context context, String message, String id) {
        this(context, message, id, null);
    }

    public Notification(Context context, String message, String id, String moduleId) {
        Intent intent = null;
        // There is no break, so the last module whose id matches decides; a null moduleId matches
        // none.
        for (MyModule module : ConfigurationManager.getInstance().getModules())
            if (module.getModuleId() != null && module.getModuleId().equals(moduleId))
                intent = module.getIntent(context);
        // Also reached when the matching module's getIntent returns null.
        if (intent == null)
            intent = new Intent(context, AppSearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26. Creating the same channel id again does not add a second
        // channel.
        if (Build.VERSION.SDK_INT >= 26)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.messages_channel), NotificationManager.IMPORTANCE_DEFAULT));
        // Using tag id with number 0, a later message with the same id replaces this one. The
        // request code is derived from the id, so different ids usually get separate
        // PendingIntents. FLAG_UPDATE_CURRENT refreshes the intent when an id repeats.
        manager.notify(id, 0, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(PendingIntent.getActivity(context, id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .build());
    }
}
