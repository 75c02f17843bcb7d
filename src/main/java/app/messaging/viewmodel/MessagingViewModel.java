/*
 * Registers and unregisters this device for push messages and reports progress through two
 * LiveData states. registerFirebaseToken asks Firebase for the instance id token. When the token
 * is not empty, it passes it to registerDevice along with the user JSON stored in
 * PreferenceHelper. registerDevice and unregisterDevice each subscribe to a repository Single and
 * push LOADING on subscribe. They then push LOADED only for status code 200, and ERROR for any
 * other code, a missing code or a thrown error. Every subscription is added to the shared
 * disposables.
 */
package app.messaging.viewmodel;

import io.reactivex.rxkotlin.DisposableKt;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.messaging.remote.MessagingRepository;
import app.notification.PreferenceHelper;
import app.ui.listener.LoadState;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import com.eldevex.damacagentsapp.android.data.messaging.RegisterDeviceResponse;
import com.eldevex.damacagentsapp.android.data.messaging.UnRegisterDeviceResponse;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagingViewModel extends ViewModel {
    /**
     * Holds the subscriptions of both registerDevice and unregisterDevice; each call adds one.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public final MessagingRepository repository;
    /**
     * LOADING, LOADED or ERROR for the latest registration; repeated calls overwrite each other's
     * state.
     */
    public final MutableLiveData<LoadState> registerState = new MutableLiveData<>();
    /**
     * LOADING, LOADED or ERROR for the latest unregistration, kept apart from registerState.
     */
    public final MutableLiveData<LoadState> unregisterState = new MutableLiveData<>();

    /**
     * A null repository throws here, so the calls below can use it without checking.
     */
    public MessagingViewModel(MessagingRepository messagingRepository) {
        if (messagingRepository != null) {
            this.repository = messagingRepository;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "messagingRepository");
            throw null;
        }
    }

    public final MutableLiveData<LoadState> getRegisterState() {
        return this.registerState;
    }

    public final MutableLiveData<LoadState> getUnregisterState() {
        return this.unregisterState;
    }

    /**
     * Fetches the token asynchronously. The listener runs when the Play services task completes,
     * on the main thread because no executor is given.
     */
    public final void registerFirebaseToken() {
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        Intrinsics.checkExpressionValueIsNotNull((Object) instanceId, "FirebaseInstanceId.getInstance()");
        instanceId.getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public final void onComplete(Task<InstanceIdResult> task) {
                String token;
                if (task == null) {
                    Intrinsics.checkParameterIsNotNull(null, "task");
                    throw null;
                } else if (!task.isSuccessful()) {
                    Log.w("Firebase token", "getInstanceId failed", task.getException());
                } else {
                    // A successful task with no result is treated like an empty token.
                    InstanceIdResult result = task.getResult();
                    if (result != null) {
                        token = result.getToken();
                    } else {
                        token = null;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("------token------");
                    sb.append(token);
                    String logMessage = sb.toString();
                    // A null or empty token stops here, and the server is never called.
                    if (token != null && token.length() != 0) {
                        MessagingViewModel messagingViewModel = MessagingViewModel.this;
                        // The stored user JSON is sent as the user id. If it is null,
                        // registerDevice replaces it with an empty string.
                        String userJson = PreferenceHelper.INSTANCE.getUserJson();
                        if (token != null) {
                            messagingViewModel.registerDevice(userJson, token);
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                }
            }
        });
    }

    /**
     * Registers a token for a user. A null userId becomes an empty string. The token must not be
     * null, because the repository throws on a null token. The token is final because both
     * handlers below read it.
     */
    public final void registerDevice(String userId, final String token) {
        StringBuilder sb = new StringBuilder();
        sb.append("iew model sendDeiceToken---token---- ");
        sb.append(token);
        String logMessage = sb.toString();
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        MessagingRepository messagingRepository = this.repository;
        String fallback = "";
        if (userId == null) {
            userId = fallback;
        }
        // LOADING is pushed when subscribeBy subscribes below, before the server answers.
        Single observable = messagingRepository.registerDeviceToken(userId, token).doOnSubscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object disposable) {
                MessagingViewModel.this.getRegisterState().setValue(LoadState.LOADING);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "messagingRepository\n    …ewState.LOADING\n        }");
        final class RegisterSuccessHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            RegisterSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((RegisterDeviceResponse) obj);
                return kotlin.Unit.INSTANCE;
            }

            /**
             * Example: status code 200 gives LOADED, while 201, 500 or a missing code each give
             * ERROR.
             */
            public final void invoke(RegisterDeviceResponse registerDeviceResponse) {
                Integer statusCode = registerDeviceResponse.getStatusCode();
                if (statusCode == null || statusCode.intValue() != 200) {
                    MessagingViewModel.this.getRegisterState().setValue(LoadState.ERROR);
                    StringBuilder sb = new StringBuilder();
                    sb.append("------TOken Failed------");
                    sb.append(token);
                    sb.toString();
                    return;
                }
                MessagingViewModel.this.getRegisterState().setValue(LoadState.LOADED);
                StringBuilder successMessage = new StringBuilder();
                successMessage.append("------TOken Success------");
                successMessage.append(token);
                successMessage.toString();
            }
        }
        RegisterSuccessHandler successHandler = new RegisterSuccessHandler();
        final class RegisterFailureHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            RegisterFailureHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // A thrown error gives ERROR, just as a code other than 200 does.
                MessagingViewModel.this.getRegisterState().setValue(LoadState.ERROR);
                StringBuilder sb = new StringBuilder();
                sb.append("------TOken Failed------");
                sb.append(token);
                sb.toString();
                return kotlin.Unit.INSTANCE;
            }
        }
        // The failure handler is passed first and the success handler second.
        DisposableKt.plusAssign(compositeDisposable, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(observable, new RegisterFailureHandler(), successHandler));
    }

    /**
     * Unregisters a user's device, sending an empty string for a null userId. Only unregisterState
     * changes; registerState keeps its last value.
     */
    public final void unregisterDevice(String userId) {
        StringBuilder sb = new StringBuilder();
        sb.append("unregistre---userId---- ");
        sb.append(userId);
        sb.toString();
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        MessagingRepository messagingRepository = this.repository;
        String fallback = "";
        if (userId == null) {
            userId = fallback;
        }
        Single observable = messagingRepository.unregisterDeviceToken(userId).doOnSubscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object disposable) {
                MessagingViewModel.this.getUnregisterState().setValue(LoadState.LOADING);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "messagingRepository\n    …LOADING\n                }");
        final class UnregisterSuccessHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            UnregisterSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((UnRegisterDeviceResponse) obj);
                return kotlin.Unit.INSTANCE;
            }

            /**
             * Uses the same rule as registration: only status code 200 counts as success.
             */
            public final void invoke(UnRegisterDeviceResponse unRegisterDeviceResponse) {
                Integer statusCode = unRegisterDeviceResponse.getStatusCode();
                if (statusCode == null || statusCode.intValue() != 200) {
                    MessagingViewModel.this.getUnregisterState().setValue(LoadState.ERROR);
                } else {
                    MessagingViewModel.this.getUnregisterState().setValue(LoadState.LOADED);
                }
            }
        }
        UnregisterSuccessHandler successHandler = new UnregisterSuccessHandler();
        final class UnregisterFailureHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            UnregisterFailureHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // Any thrown error gives ERROR for unregistration.
                MessagingViewModel.this.getUnregisterState().setValue(LoadState.ERROR);
                return kotlin.Unit.INSTANCE;
            }
        }
        // As in registerDevice, the failure handler comes first, then the success handler.
        DisposableKt.plusAssign(compositeDisposable, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(observable, new UnregisterFailureHandler(), successHandler));
    }
}
