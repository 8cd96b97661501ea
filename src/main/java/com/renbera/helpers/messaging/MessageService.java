package com.renbera.helpers.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.renbera.general.CommonUtilities;

/** The device's registration for push messages, with its status kept for the settings switch. */
public class MessageService {

    public static final String STATUS_REGISTERED = "registered";
    public static final String STATUS_UNREGISTERED = "unregistered";

    private static final MessageService instance = new MessageService();

    /** Registers the device with a push service and unregisters it; calls block. */
    interface Registration {
        void register(Context context) throws Exception;
        void unRegister(Context context) throws Exception;
    }

    /** Firebase Cloud Messaging: auto-init with a token while registered, neither after. */
    static class FirebaseRegistration implements Registration {
        public void register(Context context) throws Exception {
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            Tasks.await(FirebaseMessaging.getInstance().getToken());
        }

        public void unRegister(Context context) throws Exception {
            FirebaseMessaging.getInstance().setAutoInitEnabled(false);
            Tasks.await(FirebaseMessaging.getInstance().deleteToken());
        }
    }

    public static MessageService getInstance() {
        return instance;
    }

    public void register(Context context) {
        change(context, STATUS_REGISTERED);
    }

    public void unRegister(Context context) {
        change(context, STATUS_UNREGISTERED);
    }

    public String getMessagingStatus(Context context) {
        return context.getSharedPreferences("messaging", Context.MODE_PRIVATE).getString("status", STATUS_UNREGISTERED);
    }

    private void change(Context context, String status) {
        // Firebase needs a configured Firebase project; without one the stand-in registers.
        Registration registration = FirebaseApp.getApps(context).isEmpty() ? new StandInRegistration() : new FirebaseRegistration();
        try {
            if (STATUS_REGISTERED.equals(status)) registration.register(context);
            else registration.unRegister(context);
            context.getSharedPreferences("messaging", Context.MODE_PRIVATE).edit().putString("status", status).apply();
        } catch (Exception e) {
            CommonUtilities.logException(e);
        }
    }
}
