/*
 * Shows one photo full-screen in a zoomable PhotoView, loading it with Glide from the
 * "photo_url_extra" intent extra. The back button closes the screen, and the share button starts a
 * download of the photo through DownloadClickListener, which also gets the name from
 * "photo_name_extra". The activity observes two things on a lazily created FileDownloadViewModel.
 * FileOpenObserver receives the downloaded file, and LoadStateObserver receives the view state.
 * The static helpers give those listener classes access to the view model and the error message.
 * Companion.start builds the launching intent with both extras.
 */
package com.eldevex.damacagentsapp.android.feature.photopreview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.eldevex.damacagentsapp.android.R;
import app.ViewIds;
import app.base.BaseActivity;
import app.base.SessionEventActivity;
import app.notification.IntentFactory;
import app.notification.PermissionRequester;
import app.core.di.GlideRequestManager;
import app.download.FileDownloadViewModel;
import app.photopreview.CloseClickListener;
import app.photopreview.DownloadClickListener;
import app.photopreview.FileOpenObserver;
import app.photopreview.LoadStateObserver;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class PhotoPreviewActivity extends SessionEventActivity {

    public static final Companion Companion = new Companion();
    /**
     * Created on first use, whether that comes from onCreate or from a listener calling one of the
     * static accessors, and scoped to this activity.
     */
    public final Lazy downloadViewModel = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            BaseActivity activity = PhotoPreviewActivity.this;
            return (FileDownloadViewModel) ViewModelProviders.of(activity, activity.getViewModelFactory()).get(FileDownloadViewModel.class);
        }
    });
    @Inject
    public PermissionRequester permissionHandler;
    @Inject
    public IntentFactory<File> downloader;
    public HashMap viewCache;

    /**
     * Calling this forces the lazy view model to be created if it does not exist yet.
     */
    public static final FileDownloadViewModel accessDownloadViewModel(PhotoPreviewActivity activity) {
        return activity.getDownloadViewModel();
    }

    /**
     * The same accessor under the name DownloadClickListener uses.
     */
    public static final FileDownloadViewModel downloadViewModelOf(PhotoPreviewActivity activity) {
        return activity.getDownloadViewModel();
    }

    // Tells the user that the download failed
    public static final void showDownloadError(PhotoPreviewActivity activity) {
        // The snackbar is anchored to the photo view and stays up for LENGTH_LONG.
        Snackbar.make((PhotoView) activity.findCachedView(ViewIds.photoView),
                activity.getString(R.string.error_download_failed), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        // Both extras are the ones Companion.start puts on the intent.
        String photoUrl = getIntent().getStringExtra("photo_url_extra");
        String photoName = getIntent().getStringExtra("photo_name_extra");
        GlideRequestManager glideRequests = (GlideRequestManager) Glide.with(this);
        // Glide loads the image in the background and places it into the PhotoView when ready.
        glideRequests.asDrawableFromPath(photoUrl).into((PhotoView) findCachedView(ViewIds.photoView));
        ((ImageButton) findCachedView(ViewIds.backImageButton)).setOnClickListener(new CloseClickListener(this));
        ((ImageButton) findCachedView(ViewIds.shareImageButton)).setOnClickListener(new DownloadClickListener(this, photoUrl, photoName));
        // Both observers are registered with this activity as the lifecycle owner, so they are
        // tied to its lifecycle.
        getDownloadViewModel().getDownloadedFile().observe(this, new FileOpenObserver(this));
        getDownloadViewModel().getViewState().observe(this, new LoadStateObserver(this));
    }

    public final FileDownloadViewModel getDownloadViewModel() {
        Lazy lazy = this.downloadViewModel;
        return (FileDownloadViewModel) lazy.getValue();
    }

    /**
     * Looks a view up once and then serves it from viewCache. A null result is stored, but the map
     * returns null for it, so it is looked up again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Companion.start as a static call (Kotlin callers write PhotoPreviewActivity.start).
     */
    public static void start(@NonNull Context context, @NonNull String photoUrl, @NonNull String photoName) {
        Companion.start(context, photoUrl, photoName);
    }

    public static final class Companion {
        /**
         * The URL and name go in under the same keys that onCreate reads back, so renaming either
         * key must be done in both places.
         */
        public final void start(@NonNull Context context, @NonNull String photoUrl, @NonNull String photoName) {
            Intent intent = new Intent(context, PhotoPreviewActivity.class);
            intent.putExtra("photo_url_extra", photoUrl);
            intent.putExtra("photo_name_extra", photoName);
            context.startActivity(intent);
        }
    }

}
