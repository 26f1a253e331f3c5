// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which is not
// served: called members only. Built from the message bundle as the SDK receives it: keys under
// "gcm.n." / "gcm.notification." form the notification, other keys not under "google." or
// "gcm." (and not "from", "message_type", "collapse_key") form the data.

package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        if (data == null) {
            final Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                final Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }

    public Notification getNotification() {
        if (notification == null && isNotification(bundle)) {
            notification = new Notification(bundle);
        }
        return notification;
    }

    private static boolean isNotification(Bundle bundle) {
        return "1".equals(notificationValue(bundle, "e")) || notificationValue(bundle, "body") != null
                || notificationValue(bundle, "title") != null;
    }

    private static String notificationValue(Bundle bundle, String key) {
        final String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(Bundle bundle) {
            this.title = notificationValue(bundle, "title");
            this.body = notificationValue(bundle, "body");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
