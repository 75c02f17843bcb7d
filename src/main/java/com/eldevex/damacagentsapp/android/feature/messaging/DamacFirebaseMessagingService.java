/*
 * Receives Firebase Cloud Messaging messages and device-token refreshes. Each incoming message
 * goes to the shared NotificationController. When the data payload has a non-blank "userId" it is
 * shown as a notification message, otherwise as a data message. When the token changes and a user
 * id is saved in PreferenceHelper, the new token is registered through the injected
 * MessagingRepository. That registration subscription is kept in the service's
 * CompositeDisposable.
 */
package com.eldevex.damacagentsapp.android.feature.messaging;

import android.util.Log;

import app.notification.NotificationController;
import app.notification.PreferenceHelper;
import app.messaging.NoOpConsumer;
import app.messaging.RegisterDeviceErrorHandler;
import app.messaging.RegisterDeviceResultHandler;
import app.messaging.remote.MessagingRepository;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class DamacFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    public MessagingRepository messagingrepository;
    /**
     * Collects each token-registration subscription started in onNewToken.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so messagingrepository is set before any message
        // or token callback uses it.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        (new Object[1])[0] = remoteMessage.getData();
        Log.v("--------------", "----------------onMessageReceived---------------" + remoteMessage.getData());
        // getData is a String-to-String map; a message without the key yields null.
        String userId = (String) remoteMessage.getData().get("userId");
        // isBlank also matches whitespace-only values, so a userId of " " takes the data-message
        // path.
        if (userId == null || StringsKt.isBlank(userId)) {
            NotificationController.Companion.getInstance().showDataMessage(this, remoteMessage);
        } else {
            NotificationController.Companion.getInstance().showNotificationMessage(this, remoteMessage);
        }
    }

    @Override
    public void onNewToken(@NotNull String token) {
        new StringBuilder().append("------token-----PreferenceHelper.userId - ").append(PreferenceHelper.INSTANCE.getUserId()).toString();
        String savedUserId = PreferenceHelper.INSTANCE.getUserId();
        // Only a signed-in user gets the new token registered
        if (savedUserId != null && savedUserId.length() != 0) {
            String newTokenMessage = "------token-----on new token - " + token;
            String userId = PreferenceHelper.INSTANCE.getUserId();
            String sendTokenMessage = "onNewToken sendDeiceToken---token---- " + token;
            CompositeDisposable compositeDisposable = this.disposables;
            MessagingRepository messagingRepository = this.messagingrepository;
            // userId is read again here, so an empty string stands in if that read returns null.
            if (userId == null) {
                userId = "";
            }
            // The Single is cold, so the request only starts when subscribeBy subscribes below;
            // doOnSubscribe adds a no-op hook.
            Single request = messagingRepository.registerDeviceToken(userId, token).doOnSubscribe(NoOpConsumer.INSTANCE);
            RegisterDeviceResultHandler resultHandler = RegisterDeviceResultHandler.INSTANCE;
            // RxKotlin's subscribeBy takes the error handler first and the success handler second.
            // plusAssign adds the returned Disposable to disposables.
            DisposableKt.plusAssign(compositeDisposable, SubscribersKt.subscribeBy(request, RegisterDeviceErrorHandler.INSTANCE, resultHandler));
        }
    }
}
