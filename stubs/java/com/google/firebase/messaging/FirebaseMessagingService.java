// A small stand-in for FirebaseMessagingService of com.google.firebase:firebase-messaging. The real
// library resolves from Maven Central but needs an initialised FirebaseApp and Google's push
// servers. This service hands the app nothing by itself: onMessageReceived and onNewToken run only
// when something calls them (e.g. a test passing a RemoteMessage).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
