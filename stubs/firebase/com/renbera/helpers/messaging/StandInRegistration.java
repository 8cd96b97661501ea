package com.renbera.helpers.messaging;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging's device registration (a token from Google's servers for a
 * configured Firebase project): registering issues a random token, unregistering deletes it, kept
 * in the preferences file "fcm-stand-in".
 */
class StandInRegistration implements MessageService.Registration {

    public void register(Context context) {
        context.getSharedPreferences("fcm-stand-in", Context.MODE_PRIVATE).edit().putString("token", UUID.randomUUID().toString()).commit();
    }

    public void unRegister(Context context) {
        context.getSharedPreferences("fcm-stand-in", Context.MODE_PRIVATE).edit().remove("token").commit();
    }
}
