/*
 * Runs the splash screen: it starts a remote config fetch, loads a cached page payload from that
 * config and plays a GIF. After a fixed delay, or at once when the image is tapped, it asks
 * PromotionsViewModel to check for updates. The view model's state then decides the route: an
 * error goes straight to navigateNext, while a finished load runs checkAppVersion, which opens
 * ForceUpdateActivity or goes on through continueToApp to navigateNext. navigateNext opens
 * MainActivity when launched from a notification or when a key is stored, otherwise LoginActivity,
 * and it always finishes the splash. The view model is built lazily on the first getViewModel
 * call, and onDestroy drops any pending delayed work.
 */
package com.eldevex.damacagentsapp.android.feature.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.eldevex.damacagentsapp.android.R;
import app.ViewIds;
import app.base.SessionEventActivity;
import app.ui.listener.LoadState;
import app.notification.EncryptionHelper;
import app.notification.NetworkChecker;
import app.notification.RemoteConfigFetcher;
import com.eldevex.damacagentsapp.android.data.forceupdate.ForceUpdateData;
import com.eldevex.damacagentsapp.android.data.forceupdate.ForceUpdateModel;
import com.eldevex.damacagentsapp.android.feature.forceupdate.ForceUpdateActivity;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import app.login.promotions.PromotionsViewModel;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import app.promotions.sync.PromotionsCacheObserver;
import app.veltavo.cache.VeltaVoCache;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.g00fy2.versioncompare.Version;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Splash Screen.
 */
public final class SplashActivity extends
        SessionEventActivity implements RemoteConfigFetcher.FetchListener {
    /**
     * Delay before the update check runs.
     */
    private static final int SPLASH_DURATION = 14000;

    /**
     * Promotions View Model.
     */
    public final Lazy<PromotionsViewModel> viewModelDelegate = LazyKt.lazy(new PromotionsViewModelInitializer());

    /**
     * Kotlin property metadata for the lazily built view model; getViewModel reads its single
     * entry.
     */
    public static final KProperty[] propertyDelegates = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SplashActivity.class), "promotionViewModel",
                    "getPromotionViewModel()Lcom/eldevex/damacagentsapp/android/feature/login/PromotionsViewModel;"))
    };

    static {
        new StaticInitializer();
    }

    /**
     * Created on the thread that builds the activity, the main thread, so the delayed update check
     * runs there.
     */
    public final Handler handler = new Handler();

    /**
     * Stays false unless the launching Intent carries EXTRA_FROM_NOTIFICATION set to true.
     */
    public boolean fromNotification;

    public RemoteConfigFetcher forceUpdateChecker;

    /** Cache of views already looked up by id. */
    public HashMap<Integer, View> viewCache;

    /**
     * Create activity and open a new activity after displaying
     * splash.
     *
     * @param savedInstanceState Bundled data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_new);

        // This activity is passed in as the fetcher's listener.
        forceUpdateChecker = new RemoteConfigFetcher(this);

        forceUpdateChecker.fetchRemoteConfig();

        VeltaVoCache veltaVoCache = VeltaVoCache.INSTANCE;

        // The key is read straight after the fetch is requested, so the value is whatever the
        // config object holds at that moment.
        FirebaseRemoteConfig firebaseRemoteConfig = forceUpdateChecker.firebaseRemoteConfig;
        String veltaVoPageInfo = firebaseRemoteConfig.getString("vt_info_json");
        veltaVoCache.loadVeltaVo(veltaVoPageInfo);

        /* Determine if activity has started from push notification or not to route forward */
        if (getIntent() != null && getIntent().getExtras() != null) {
            fromNotification = getIntent().getBooleanExtra(
                    "EXTRA_FROM_NOTIFICATION", false);
        }

        ((ImageView) (findCachedView(ViewIds.image_view))).setOnClickListener(new View.OnClickListener() {
            // Tapping the splash image starts the update check at once instead of waiting for the
            // delay.
            @Override public final void onClick(View it) {
                getViewModel().
                        checkUpdate("https://services.example/assets/data/metadata.json");
            }
        });
        // Load default illustration
        Glide.with(this).asGif().
                load(Integer.valueOf(R.raw.splash_app_gif)).into(((ImageView) (findCachedView(ViewIds.image_view))));

        // Promotions are observed only when no key is stored and the device is online; the shared
        // cache observer handles the results.
        if (!EncryptionHelper.INSTANCE.hasKey() && NetworkChecker.INSTANCE.isNetworkAvailable(this)) {
            // Observe promotions when no key is stored
            // and the device is online.
            getViewModel().getPromotions().observe(this, PromotionsCacheObserver.INSTANCE);
        }

        // Check for updates after the splash duration.
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                getViewModel().checkUpdate("https://services.example/assets/data/metadata.json");
            }
        }, SPLASH_DURATION);
        // Routing waits on this state. A null state counts as LOADING, and LOADING, like any other
        // state not listed, does nothing.
        getViewModel().getViewState().observe(this, new Observer<LoadState>() {
            @Override
            public void onChanged(LoadState loadState) {
                switch (loadState == null ? LoadState.LOADING : loadState) {
                    // A failed check still lets the user into the app, skipping the version check.
                    case ERROR:
                        SplashActivity.this.navigateNext();
                        break;
                    case LOADED:
                        checkAppVersion();
                        break;
                    default:
                }
            }
        });
    }


    public void continueToApp() {
        navigateNext();
    }

    /**
     * Passes the target version and store link to ForceUpdateActivity, then finishes so that Back
     * cannot return to the splash.
     */
    public void openForceUpdate(String versionName, String redirectionURL) {
        Intent intent = new Intent(this, ForceUpdateActivity.class);
        intent.putExtra("EXTRA_VERSION_NAME", versionName);
        intent.putExtra("EXTRA_REDIRECTION_URL", redirectionURL);
        startActivity(intent);
        finish();
    }

    public final void checkAppVersion() {
        // Each value is read with its own null checks. The defaults (no forced update, "0.0",
        // empty link) make a missing model or data fall through to continueToApp.
        boolean forceUpdateEnable = false;
        ForceUpdateModel it = getViewModel().getForceUpdate();
        if (it != null) {
            ForceUpdateData data = it.getData();
            if (data != null) {
                forceUpdateEnable = data.isForceUpdateAndroid();
            }

        }
        String newestVersion = "0.0";
        ForceUpdateModel it2 = getViewModel().getForceUpdate();
        if (it2 != null) {
            ForceUpdateData data2 = it2.getData();
            if (data2 != null) {
                newestVersion = data2.getLatestVersionAndroid();
                if (newestVersion == null) {
                    newestVersion = "0.0";
                }
            }
        }
        String redirectionURL = "";
        ForceUpdateModel it32 = getViewModel().getForceUpdate();
        if (it32 != null) {
            ForceUpdateData data3 = it32.getData();
            if (data3 != null) {
                redirectionURL = data3.getPlaystoreLink();
                if (redirectionURL == null) {
                    redirectionURL = "";
                }
            }
        }
        // Example: with the force flag true, a latest version of "3.1" is higher than the
        // hard-coded "2.9", so the update screen opens. A latest version of "2.9", or the "0.0"
        // default, is not higher, so the app continues.
        Version currentVersionNumber = new Version("2.9");
        Version newestVersionNumber = new Version(newestVersion);
        if (forceUpdateEnable) {
            // Update only when the newest version is greater than the installed one
            boolean comparison = newestVersionNumber.isHigherThan(currentVersionNumber);
            if (comparison) {
                openForceUpdate(newestVersion, redirectionURL);
                return;
            }
        }
        continueToApp();
    }

    public final void navigateNext() {
        // Both MainActivity branches start a fresh task with the offer flag, keep it out of
        // recents, and use CLEAR_TASK to drop the task the splash was in.
        if (fromNotification) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.putExtra("EXTRA_SHOW_OFFER", true);
            mainIntent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainIntent);
        } else {
            if (EncryptionHelper.INSTANCE.hasKey()) {
                Intent mainIntent = new Intent(this, MainActivity.class);
                mainIntent.putExtra("EXTRA_SHOW_OFFER", true);
                mainIntent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainIntent);
            } else {
                // Login opens without task flags; the finish call below removes the splash from
                // the back stack.
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, so the delayed update check
        // cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Creates the map on first use and remembers each findViewById result. A null result reads as
     * a miss, so that id is searched again on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The Lazy delegate builds the view model through PromotionsViewModelInitializer on first
     * access and returns the same instance afterwards.
     */
    public final PromotionsViewModel getViewModel() {
        Lazy<PromotionsViewModel> delegate = this.viewModelDelegate;
        KProperty property = propertyDelegates[0];
        return (PromotionsViewModel) delegate.getValue();
    }

    public static final class StaticInitializer {
    }

    final class PromotionsViewModelInitializer extends Lambda<PromotionsViewModel> implements
            Function0<PromotionsViewModel> {
        @Override
        public final PromotionsViewModel invoke() {
            // The view model is scoped to this activity and built with the factory from
            // getViewModelFactory, so a later request for this activity returns the stored
            // instance instead of a new one.
            return (PromotionsViewModel) ViewModelProviders.of(SplashActivity.this,
                    SplashActivity.this.getViewModelFactory()).get(PromotionsViewModel.class);
        }

        PromotionsViewModelInitializer() {
            // Arity 0, matching Function0's invoke with no arguments.
            super(0);
        }
    }
}
