/*
 * Activity base that, while started, is registered with the default EventBus and handles two
 * events on the main thread. An expired session clears stored encrypted values and restarts at
 * LoginActivity in a fresh task. A failed device registration shows an error toast. Registering in
 * onStart and unregistering in onStop pair up, so events arrive only between those two callbacks.
 */
package app.base;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.messaging.viewmodel.MessagingViewModel;

import androidx.lifecycle.ViewModelProviders;

import app.notification.EncryptionHelper;

import com.eldevex.damacagentsapp.android.data.eventbus.SessionExpiredEvent;
import com.eldevex.damacagentsapp.android.data.messaging.events.RegisterDeiceStatus;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that listens to session expiration and device registration events.
 */
public class SessionEventActivity extends BaseActivity  {

    /**
     * Wraps in kotlin.lazy an initializer that fetches MessagingViewModel through
     * ViewModelProviders with the injected factory. It runs only when the lazy value is read, so
     * building it in the constructor, before injection, does not touch the factory.
     */
    public SessionEventActivity() {
        // Lazily provides the messaging view model
        final class MessagingViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                BaseActivity activity = SessionEventActivity.this;
                return (MessagingViewModel) ViewModelProviders.of(activity, activity.getViewModelFactory()).get(MessagingViewModel.class);
            }

            public MessagingViewModelProvider() {
                super(0);
            }
        }
        kotlin.LazyKt.lazy(new MessagingViewModelProvider());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(SessionExpiredEvent event) {
        // A null event, or one not flagged as expired, is ignored.
        if(event != null && event.isSessionExpired()) {
            Log.v("------------", "-------onMessageEvent------");
            Log.v("------------", "-------onMessageEvent----clearSession--");
            Toast.makeText(this, "Session Expired", Toast.LENGTH_LONG).show();
            // Stored values are cleared before LoginActivity starts, so the login screen begins
            // with none of them.
            EncryptionHelper.INSTANCE.clearStoredValues();
            Intent intent = new Intent(this, LoginActivity.class);
            // new task, clearing the existing task
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onRegisterDevice(RegisterDeiceStatus event) {
        if(event == null) {
            Intrinsics.checkParameterIsNotNull(null, "event");
            throw null;
        }

        // Only a failed registration gets feedback; success is silent.
        if(!event.isSuccess()) {
            Toast.makeText(this,
                    getString(com.eldevex.damacagentsapp.android.R.string.register_device_error_msg), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
