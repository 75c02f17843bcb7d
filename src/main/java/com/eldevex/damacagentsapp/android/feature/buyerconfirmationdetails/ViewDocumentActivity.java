/*
 * Displays one document, either from a local file or, when no path is given, by asking the view
 * model to fetch it from a URL. onCreate copies five intent extras into the lazily created view
 * model, attaches the error and view-state observers, and sets the toolbar title from the name. It
 * then picks one path: a PDF file streamed into the PDF view, an image file decoded into the image
 * view, or a fetch. loadPdf and displayImage each accept an input stream, and the static loading
 * helpers show and dismiss the single progress dialog field.
 */
package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import app.ViewIds;
import app.base.BaseActivity;
import app.base.SessionEventActivity;
import app.buyer.confirmation.callbacks.ViewDocumentBackClickListener;
import app.buyer.confirmation.callbacks.ViewDocumentErrorObserver;
import app.buyer.confirmation.callbacks.ViewDocumentStateObserver;
import app.notification.AppUtils;
import app.notification.ProgressDialogFragment;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewDocumentActivityViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ViewDocumentActivity extends SessionEventActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    /**
     * Resolved on the first getViewModel call; onCreate's first call creates it through the
     * activity's factory.
     */
    public final Lazy<ViewDocumentActivityViewModel> viewModelLazy;
    /**
     * Set by showLoading, and dismissed and nulled by dismissLoading.
     */
    public ProgressDialogFragment loadingDialog;
    public static final ViewDocumentActivity.Launcher launcher = new ViewDocumentActivity.Launcher();
    // The name the buyer detail screens use for the launcher
    public static final ViewDocumentActivity.Launcher navigator = launcher;
    public HashMap _$_findViewCache;

    public final ViewDocumentActivityViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

    /**
     * These three callbacks are registered in loadPdf for page change, page error and load
     * completion; each takes no action.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    public void onPageError(int page, Throwable t) {
    }

    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any throwable from the body, checked or not, is rethrown unchanged through sneakyThrow.
        // The wrapper only lets checked exceptions compile and does not change what callers see.
        try {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.activity_view_document);
            Intent intent = this.getIntent();
            ViewDocumentActivityViewModel viewModel = this.getViewModel();
            Bundle extras;
            String path;
            // When extras are present, a missing key or a stored null reads as the empty default;
            // with no intent or no extras the value is null. For the path, both cases lead to the
            // URL branch below, because the blank check treats empty and null alike.
            if (intent != null && (extras = intent.getExtras()) != null) {
                path = extras.getString("path", "");
            } else {
                path = null;
            }
            viewModel.setFilePath(path);

            viewModel = this.getViewModel();
            String type;
            if (intent != null && (extras = intent.getExtras()) != null) {
                // An absent type reads as the empty string, which never equals pdf, so a local
                // file without a type goes to the image branch.
                type = extras.getString("type", "");
            } else {
                type = null;
            }
            viewModel.setFileType(type);

            viewModel = this.getViewModel();
            String documentId;
            if (intent != null && (extras = intent.getExtras()) != null) {
                documentId = extras.getString("document_id", "");
            } else {
                documentId = null;
            }
            viewModel.setDocumentId(documentId);

            viewModel = this.getViewModel();
            String name;
            if (intent != null && (extras = intent.getExtras()) != null) {
                name = extras.getString("name", "");
            } else {
                name = null;
            }
            viewModel.setName(name);

            viewModel = this.getViewModel();
            String url = null;
            if (intent != null) {
                extras = intent.getExtras();
                if (extras != null) {
                    url = extras.getString("url", "");
                }
            }
            viewModel.setUrl(url);

            // Observers are attached before any fetch starts below.
            this.getViewModel().getErrorMessage().observe(this, new ViewDocumentErrorObserver(this));
            this.getViewModel().getViewState().observe(this, new ViewDocumentStateObserver(this));
            this.setSupportActionBar((Toolbar) this.findCachedView(ViewIds.appbar_toolbar));
            TextView titleView = (TextView) this.findCachedView(ViewIds.tv_title);
            // The title comes from the name extra and may be empty.
            titleView.setText(this.getViewModel().getName());
            ((ImageView) this.findCachedView(ViewIds.iv_back)).setOnClickListener(new ViewDocumentBackClickListener(this));

            String filePath = this.getViewModel().getFilePath();
            if (filePath != null && !StringsKt.isBlank(filePath)) {
                // The match ignores case, so PDF and Pdf also take the PDF branch. A null type
                // does not match and falls to the image branch.
                if (StringsKt.equals(this.getViewModel().getFileType(), "pdf", true)) {
                    File file = new File(this.getViewModel().getFilePath());
                    // A missing PDF file shows a retry message. The image branch, by contrast,
                    // checks exists() first.
                    try {
                        this.loadPdf(new FileInputStream(file));
                    } catch (FileNotFoundException notFound) {
                        Snackbar.make((LinearLayout) this.findCachedView(ViewIds.view_document),
                                this.getString(R.string.please_try_again), Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    // Any non-PDF local file is treated as an image: the PDF view is hidden and
                    // the image view is shown before decoding.
                    PDFView pdfView = (PDFView) this.findCachedView(ViewIds.pdf_view);
                    pdfView.setVisibility(View.GONE);
                    ImageView imageView = (ImageView) this.findCachedView(ViewIds.view_image);
                    imageView.setVisibility(View.VISIBLE);
                    File imgFile = new File(this.getViewModel().getFilePath());
                    // When the file is missing, the image view stays visible and empty and no
                    // message appears. BitmapFactory.decodeFile returns null for data it cannot
                    // decode, and passing null clears the image.
                    if (imgFile.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                        ((ImageView) this.findCachedView(ViewIds.view_image)).setImageBitmap(bitmap);
                    }
                }
            } else {
                String documentUrl = this.getViewModel().getUrl();
                if (documentUrl != null && !StringsKt.isBlank(documentUrl)) {
                    // A URL with a null type starts no fetch. Any exception thrown while starting
                    // the fetch is printed and swallowed, so onCreate carries on.
                    if (this.getViewModel().getFileType() != null) {
                        try {
                            if (StringsKt.equals(this.getViewModel().getFileType(), "pdf", true)) {
                                this.getViewModel().fetchDocument(this);
                            } else {
                                this.getViewModel().fetchDocument(this);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                } else {
                    // With neither a path nor a URL, only the retry message appears, over the
                    // document layout.
                    Snackbar.make((LinearLayout) this.findCachedView(ViewIds.view_document),
                            this.getString(R.string.please_try_again), Snackbar.LENGTH_LONG).show();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each call creates a new dialog and replaces loadingDialog, so dismissLoading acts on the
     * latest one.
     */
    public final void showLoading() {
        String loadingText = this.getString(R.string.loading);
        this.loadingDialog = new ProgressDialogFragment(loadingText);
        ProgressDialogFragment dialog = this.loadingDialog;
        if (dialog != null) {
            AppUtils appUtils = AppUtils.INSTANCE;
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            appUtils.showProgressDialog(fragmentManager, dialog);
        }

    }

    public static final void triggerShowLoading(ViewDocumentActivity activity) {
        activity.showLoading();
    }

    /**
     * Dismisses only when a dialog is tracked and always nulls the field, so a second call has no
     * visible effect.
     */
    public static final void dismissLoading(ViewDocumentActivity activity) {
        ProgressDialogFragment dialog = activity.loadingDialog;
        if (dialog != null) {
            AppUtils.INSTANCE.dismissProgressDialog(dialog);
        }

        activity.loadingDialog = null;
    }

    /**
     * Switches visibility to the PDF view, then builds a configurator from the stream. This
     * activity is wired as the load, page-change and page-error listener, annotations are
     * rendered, a default scroll handle is added and page spacing is 10. load() starts rendering.
     */
    public final void loadPdf(InputStream inputStream) {
        PDFView pdfView = (PDFView) this.findCachedView(ViewIds.pdf_view);
        pdfView.setVisibility(View.VISIBLE);
        ImageView imageView = (ImageView) this.findCachedView(ViewIds.view_image);
        imageView.setVisibility(View.GONE);
        PDFView.Configurator configurator = ((PDFView) this.findCachedView(ViewIds.pdf_view)).fromStream(inputStream);
        configurator.onLoad(this);
        configurator.enableAnnotationRendering(true);
        configurator.onPageChange(this);
        configurator.scrollHandle(new DefaultScrollHandle(this));
        configurator.spacing(10);
        configurator.onPageError(this);
        configurator.load();
    }

    public final void displayImage(InputStream inputStream) {
        // Decodes through a buffered wrapper and does not change view visibility, so the image
        // shows only if the image view is already visible. A stream that cannot be decoded yields
        // null, which clears the image.
        Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(inputStream));
        ((ImageView) this.findCachedView(ViewIds.view_image)).setImageBitmap(bitmap);
    }

    public View findCachedView(int id) {
        // The cache map is created on the first lookup; a miss stores null and is looked up again
        // on the next call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    // Rethrows checked exceptions (such as from FileInputStream) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable propagates as
        // it is. The RuntimeException return type lets a caller write throw sneakyThrow(...), so
        // the compiler sees the path end.
        throw (T) thrown;
    }

    public ViewDocumentActivity() {
        // ViewModelProviders scopes the model to this activity, so a configuration change gets the
        // same instance back.
        this.viewModelLazy = LazyKt.lazy(new Function0<ViewDocumentActivityViewModel>() {
            @Override
            public final ViewDocumentActivityViewModel invoke() {
                BaseActivity activity = ViewDocumentActivity.this;
                return ViewModelProviders.of(activity, activity.getViewModelFactory()).get(ViewDocumentActivityViewModel.class);
            }
        });
    }

    public static final class Launcher {
        /**
         * The argument order puts type before path. Each argument becomes one extra whose key
         * matches a read in onCreate, and a null argument reads back there as the empty default.
         */
        public final void start(Context context, String type, String path, String name, String documentId, String url) {
            Intent intent = new Intent(context, ViewDocumentActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("type", type);
            intent.putExtra("name", name);
            intent.putExtra("document_id", documentId);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }
}
