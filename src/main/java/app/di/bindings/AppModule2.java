/*
 * Dagger module that turns the App instance into the application Context and builds most of its
 * other bindings from that Context: a preferences store, Firebase Analytics, the internal files
 * directory and a File-typed IntentFactory. The String-typed IntentFactory and the Rx error
 * handler need no input. A FilterNavigator is built from the FirebaseAnalytics instance and a
 * FilterPairMapper. Each method that takes parameters checks them for null and throws before
 * building anything.
 */
package app.di.bindings;

import android.content.Context;
import android.content.SharedPreferences;

import com.eldevex.damacagentsapp.android.application.App;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.core.di.RxErrorHandler;
import app.core.di.RxUndeliverableErrorHandler;
import app.notification.IntentFactory;
import app.notification.ShareFileIntentFactory;
import app.notification.ViewUriIntentFactory;
import app.analytics.events.FilterNavigator;
import app.analytics.events.FirebaseFilterNavigator;
import app.analytics.events.FilterPairMapper;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class AppModule2 {

  @Provides
  public final Context provideContext(App app) {
    // A null app makes Intrinsics.checkParameterIsNotNull throw, naming "app"; the throw null
    // after it would raise a NullPointerException in any case, so no value is returned.
    if (app != null) {
      // Hands out the application context that App reports, not App itself typed as Context.
      return app.getApplicationContext();
    }
    Intrinsics.checkParameterIsNotNull(null, "app");
    throw null;
  }

  @Provides
  public final RxErrorHandler provideDependencyGraph() {
    // Takes no dependencies; each call builds a new RxUndeliverableErrorHandler.
    return new RxUndeliverableErrorHandler();
  }

  @Provides
  public final IntentFactory<File> provideFileCache(Context context) {
    if (context != null) {
      // The File-typed IntentFactory needs the Context, unlike the String-typed one below.
      return new ShareFileIntentFactory(context);
    }
    Intrinsics.checkParameterIsNotNull(null, "context");
    throw null;
  }

  @Provides
  public final SharedPreferences provideSharedPreferences(Context context) {
    if (context != null) {
      // Opens the preferences file named "com.eldevex.user" in private mode, so other apps cannot
      // read it.
      SharedPreferences sharedPreferences = context.getSharedPreferences(
          "com.eldevex.user", Context.MODE_PRIVATE);
      // Throws if the platform call returned null, so Dagger never receives a null
      // SharedPreferences.
      Intrinsics.checkExpressionValueIsNotNull(sharedPreferences,
          "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
      return sharedPreferences;
    }
    Intrinsics.checkParameterIsNotNull(null, "context");
    throw null;
  }

  @Provides
  public final FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    if (context != null) {
      // Returns the Firebase Analytics instance for this context, checked for null like the
      // preferences above.
      FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
      Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseAnalytics.getInstance(context)");
      return instance;
    }
    Intrinsics.checkParameterIsNotNull(null, "context");
    throw null;
  }

  @Provides
  public final File provideFilesDir(Context context) {
    if (context != null) {
      // This is the app's private internal files directory, and the only File this module
      // supplies.
      File filesDir = context.getFilesDir();
      Intrinsics.checkExpressionValueIsNotNull(filesDir, "context.filesDir");
      return filesDir;
    }
    Intrinsics.checkParameterIsNotNull(null, "context");
    throw null;
  }

  @Provides
  public final IntentFactory<String> provideStringCache() {
    // Built with no Context, unlike the File-typed factory.
    return new ViewUriIntentFactory();
  }

  @Provides
  public final FilterNavigator provideAnalyticsLogger(FirebaseAnalytics firebaseAnalytics, FilterPairMapper dataMapper) {
    // firebaseAnalytics is checked before dataMapper, so when both are null the exception names
    // firebaseAnalytics.
    if (firebaseAnalytics != null) {
      if (dataMapper != null) {
        return new FirebaseFilterNavigator(firebaseAnalytics, dataMapper);
      } else {
        Intrinsics.checkParameterIsNotNull(null, "dataMapper");
        throw null;
      }
    } else {
      Intrinsics.checkParameterIsNotNull(null, "firebaseAnalytics");
      throw null;
    }
  }

  static {
    new AppModuleInitializer();
  }

  public static final class AppModuleInitializer {
  }
}
