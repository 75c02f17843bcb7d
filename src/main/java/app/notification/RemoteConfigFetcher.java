/*
 * Fetches Firebase Remote Config values and activates them once the fetch succeeds.
 * fetchRemoteConfig stores the shared FirebaseRemoteConfig instance in a field before starting the
 * fetch. The completion callback reads that field back to call activate.
 */
package app.notification;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigFetcher {

  public final RemoteConfigFetcher.FetchListener listener;
  public FirebaseRemoteConfig firebaseRemoteConfig;

  public interface FetchListener {

  }
  public static final class FetcherHolder {
  }

  static {
    new FetcherHolder();
  }

  public RemoteConfigFetcher(RemoteConfigFetcher.FetchListener listener) {
    if (listener == null) {
      Intrinsics.checkParameterIsNotNull(null, "listener");
      throw null;
    }
    this.listener = listener;
  }

  public final void fetchRemoteConfig() {
    FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(config, "FirebaseRemoteConfig.getInstance()");
    // Set before fetch so that the completion listener, which runs later, finds the instance; each
    // call replaces it with the same shared default instance.
    this.firebaseRemoteConfig = config;
    FirebaseRemoteConfig current = this.firebaseRemoteConfig;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
      throw null;
    }
    // Developer mode fetches without the stored minimum interval (what fetch() does).
    current.fetch()
        .addOnCompleteListener(new OnCompleteListener<Void>() {
          @Override
          public final void onComplete(Task<Void> task) {
            if (task == null) {
              Intrinsics.checkParameterIsNotNull(null, "it");
              throw null;
            }
            // A failed fetch activates nothing, leaving the values already active in place.
            if (task.isSuccessful()) {
              FirebaseRemoteConfig remoteConfig = RemoteConfigFetcher.this.firebaseRemoteConfig;
              if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                throw null;
              }
              // activate makes the fetched values the ones that readers of the config see.
              remoteConfig.activate();
            }
          }
        });
  }
}
