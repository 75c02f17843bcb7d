package app.notification;

import c.g.a.b.l.d0;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigFetcher {

  public final RemoteConfigFetcher.FetchListener listener;
  public c.g.b.x.d firebaseRemoteConfig;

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

  /**
   * Fetches with the stored or developer-mode interval; the follow-up runs only when the completed
   * task reports true from e().
   */
  public final void fetchRemoteConfig() {
    if (c.g.b.u.a.a == null) {
      Intrinsics.checkParameterIsNotNull(null, "receiver$0");
      throw null;
    }
    c.g.b.c_2 app = c.g.b.c_2.f();
    app.a();
    c.g.b.x.d config = app.d_4.a(c.g.b.x.g.class).a();
    Intrinsics.checkExpressionValueIsNotNull(config, "FirebaseRemoteConfig.getInstance()");
    // Stored in the field before the callbacks are registered, because the completion callback
    // reads the field again.
    this.firebaseRemoteConfig = config;
    c.g.b.x.d current = this.firebaseRemoteConfig;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
      throw null;
    }
    // Developer mode fetches without the stored minimum interval.
    c.g.b.x.i.k handler = current.f;
    // Falls back to c.g.b.x.i.k.j_3 when no minimum interval has been stored.
    long minimumInterval = handler.h.a.getLong("minimum_fetch_interval_in_seconds", c.g.b.x.i.k.j_3);
    long fetchInterval = handler.h.a.getBoolean("is_developer_mode_enabled", false) ? 0L : minimumInterval;
    handler.f.b().b(handler.c_4, task -> c.g.b.x.i.k.a(handler, fetchInterval, task))
        .a(c.g.b.x.c_2.a)
        .a(new c.g.a.b.l.c_2<Void>() {
          @Override
          public final void a(c.g.a.b.l.g<Void> task) {
            if (task == null) {
              Intrinsics.checkParameterIsNotNull(null, "it");
              throw null;
            }
            if (task.e()) {
              c.g.b.x.d remoteConfig = RemoteConfigFetcher.this.firebaseRemoteConfig;
              if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                throw null;
              }
              c.g.a.b.l.g<c.g.b.x.i.f> firstConfigTask = remoteConfig.c.b();
              c.g.a.b.l.g<c.g.b.x.i.f> secondConfigTask = remoteConfig.d.b();
              // The same two task instances go into the list and into the final step, so both must
              // stay unchanged.
              List tasks = Arrays.asList(new c.g.a.b.l.g[]{firstConfigTask, secondConfigTask});
              c.g.a.b.l.j.a(tasks).b(new d0(tasks))
                  .b(remoteConfig.b, new c.g.b.x.b(remoteConfig, firstConfigTask, secondConfigTask));
            }
          }
        });
  }
}
