package app.messaging.viewmodel;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import b1.n.a0;
import b1.n.s;

import app.messaging.remote.MessagingRepository;
import app.notification.PreferenceHelper;
import app.ui.listener.LoadState;

import c.g.a.b.l.c_2;
import c.g.a.b.l.g;
import c.g.b.q.d;

import com.eldevex.damacagentsapp.android.data.messaging.RegisterDeviceResponse;
import com.eldevex.damacagentsapp.android.data.messaging.UnRegisterDeviceResponse;
import com.google.firebase.iid.FirebaseInstanceId;

import d1.c.m;

import app.util.collections.i;
import app.util.collections.j;

/**
 * Tracks register and unregister progress for the device token. Every subscription is added to
 * disposables.
 */
public final class MessagingViewModel extends a0 {
    public final d1.c.r.a disposables = new d1.c.r.a();
    public final MessagingRepository repository;
    public final s<LoadState> registerState = new s<>();
    public final s<LoadState> unregisterState = new s<>();

    public MessagingViewModel(MessagingRepository messagingRepository) {
        if (messagingRepository != null) {
            this.repository = messagingRepository;
        } else {
            i.a("messagingRepository");
            throw null;
        }
    }

    public final s<LoadState> getRegisterState() {
        return this.registerState;
    }

    public final s<LoadState> getUnregisterState() {
        return this.unregisterState;
    }

    /**
     * Asks FirebaseInstanceId for its id asynchronously. Registration runs only when the task
     * succeeds and yields a non-empty token. A failed task is only logged as a warning, and
     * registerState is left untouched in that case and for an empty token.
     */
    public final void registerFirebaseToken() {
        FirebaseInstanceId instanceId = FirebaseInstanceId.o();
        i.a((Object) instanceId, "FirebaseInstanceId.getInstance()");
        instanceId.b().a(new c_2<c.g.b.q.a>() {
            @Override
            public final void a(g<c.g.b.q.a> task) {
                String token;
                if (task == null) {
                    i.a("task");
                    throw null;
                } else if (!task.e()) {
                    Log.w("Firebase token", "getInstanceId failed", task.a());
                } else {
                    c.g.b.q.a result = task.b();
                    if (result != null) {
                        // The result is cast to d, and its b field is used as the token.
                        token = ((d) result).b;
                    } else {
                        token = null;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("------token------");
                    sb.append(token);
                    String logMessage = sb.toString();
                    // A null or empty token skips registration without any state change.
                    if (token != null && token.length() != 0) {
                        MessagingViewModel messagingViewModel = MessagingViewModel.this;
                        // The stored user JSON is what gets passed as the userId argument.
                        String userJson = PreferenceHelper.INSTANCE.getUserJson();
                        // Always true here, because the outer check has already excluded null.
                        if (token != null) {
                            messagingViewModel.registerDevice(userJson, token);
                        } else {
                            i.a();
                            throw null;
                        }
                    }
                }
            }
        });
    }

    /**
     * A null userId becomes an empty string. token is captured by both handlers below for their
     * messages.
     */
    public final void registerDevice(String userId, final String token) {
        StringBuilder sb = new StringBuilder();
        sb.append("iew model sendDeiceToken---token---- ");
        sb.append(token);
        String logMessage = sb.toString();
        d1.c.r.a compositeDisposable = this.disposables;
        MessagingRepository messagingRepository = this.repository;
        String fallback = "";
        if (userId == null) {
            userId = fallback;
        }
        m observable = messagingRepository.registerDeviceToken(userId, token).b(new d1.c.t.c_2() {
            @Override
            public void accept(Object disposable) {
                MessagingViewModel.this.getRegisterState().b(LoadState.LOADING);
            }
        });
        i.a((Object) observable, "messagingRepository\n    …ewState.LOADING\n        }");
        final class RegisterSuccessHandler extends j implements e1.o.b.b {
            RegisterSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((RegisterDeviceResponse) obj);
                return e1.j.a;
            }

            /**
             * Only a status code of exactly 200 gives LOADED. A missing code or any other value
             * gives ERROR, the same result as a thrown error.
             */
            public final void invoke(RegisterDeviceResponse registerDeviceResponse) {
                Integer statusCode = registerDeviceResponse.getStatusCode();
                if (statusCode == null || statusCode.intValue() != 200) {
                    MessagingViewModel.this.getRegisterState().b(LoadState.ERROR);
                    StringBuilder sb = new StringBuilder();
                    sb.append("------TOken Failed------");
                    sb.append(token);
                    sb.toString();
                    return;
                }
                MessagingViewModel.this.getRegisterState().b(LoadState.LOADED);
                StringBuilder successMessage = new StringBuilder();
                successMessage.append("------TOken Success------");
                successMessage.append(token);
                successMessage.toString();
            }
        }
        RegisterSuccessHandler successHandler = new RegisterSuccessHandler();
        final class RegisterFailureHandler extends j implements e1.o.b.b {
            RegisterFailureHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // Any error ends in ERROR; the throwable itself is not inspected.
                MessagingViewModel.this.getRegisterState().b(LoadState.ERROR);
                StringBuilder sb = new StringBuilder();
                sb.append("------TOken Failed------");
                sb.append(token);
                sb.toString();
                return e1.j.a;
            }
        }
        // The failure handler goes first and the success handler second. The success handler casts
        // its argument to RegisterDeviceResponse, so the two must not be swapped.
        MediaSessionCompat.a(compositeDisposable, d1.c.x.b.a(observable, new RegisterFailureHandler(), successHandler));
    }

    /**
     * Works like registerDevice, but for unregisterState. A null userId becomes an empty string.
     */
    public final void unregisterDevice(String userId) {
        StringBuilder sb = new StringBuilder();
        sb.append("unregistre---userId---- ");
        sb.append(userId);
        sb.toString();
        d1.c.r.a compositeDisposable = this.disposables;
        MessagingRepository messagingRepository = this.repository;
        String fallback = "";
        if (userId == null) {
            userId = fallback;
        }
        m observable = messagingRepository.unregisterDeviceToken(userId).b(new d1.c.t.c_2() {
            @Override
            public void accept(Object disposable) {
                MessagingViewModel.this.getUnregisterState().b(LoadState.LOADING);
            }
        });
        i.a((Object) observable, "messagingRepository\n    …LOADING\n                }");
        final class UnregisterSuccessHandler extends j implements e1.o.b.b {
            UnregisterSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((UnRegisterDeviceResponse) obj);
                return e1.j.a;
            }

            /**
             * Only a status code of exactly 200 gives LOADED; a null code or any other value gives
             * ERROR.
             */
            public final void invoke(UnRegisterDeviceResponse unRegisterDeviceResponse) {
                Integer statusCode = unRegisterDeviceResponse.getStatusCode();
                if (statusCode == null || statusCode.intValue() != 200) {
                    MessagingViewModel.this.getUnregisterState().b(LoadState.ERROR);
                } else {
                    MessagingViewModel.this.getUnregisterState().b(LoadState.LOADED);
                }
            }
        }
        UnregisterSuccessHandler successHandler = new UnregisterSuccessHandler();
        final class UnregisterFailureHandler extends j implements e1.o.b.b {
            UnregisterFailureHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                MessagingViewModel.this.getUnregisterState().b(LoadState.ERROR);
                return e1.j.a;
            }
        }
        // The failure handler goes first; the success handler casts to UnRegisterDeviceResponse,
        // so the order matters.
        MediaSessionCompat.a(compositeDisposable, d1.c.x.b.a(observable, new UnregisterFailureHandler(), successHandler));
    }
}
