package com.renbera.helpers.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/** Receives the app's push messages from Firebase Cloud Messaging and hands each to MessageHandler. */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        new MessageHandler(this).process(message).execute();
    }
}
