package com.eldevex.damacagentsapp.android;

import app.notification.PreferenceHelper;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.rules.ExternalResource;

/** Runs the app's Rx work on the test's thread during a test; afterwards resets Rx and drops the session token. */
public final class RxOnTestThread extends ExternalResource {
  @Override
  protected void before() {
    RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
  }

  @Override
  protected void after() {
    RxJavaPlugins.reset();
    RxAndroidPlugins.reset();
    PreferenceHelper.INSTANCE.setToken("");
  }
}
