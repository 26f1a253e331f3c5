// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which is not
// served: called members only. No message arrives by itself; a RemoteMessage handed to
// onMessageReceived is handled by the app's subclass.

package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
