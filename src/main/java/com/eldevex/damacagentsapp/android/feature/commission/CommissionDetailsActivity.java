/*
 * Shows the details of one commission and lets the user open its invoice. Companion.start launches
 * the screen with the commission id as an extra, and onCreate asks the view model to load the
 * details. The details are put into eight text views, with "N/A" for empty fields, and an invoice
 * button appears when invoice info is present. Pressing it sets fileName and asks the view model
 * for the invoice. A type 1 StateObserver on the graph view state then calls setFilePath and
 * writeInvoice, in that order, to save the stream and show it in a PaymentReceiptDialog.
 * showLoadingDialog and hideLoading share the progressDialog field.
 */
package com.eldevex.damacagentsapp.android.feature.commission;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.eldevex.damacagentsapp.android.R;
import app.base.BaseActivity;
import app.base.SessionEventActivity;
import app.notification.AppUtils;
import app.notification.PermissionRequester;
import app.notification.ProgressDialogFragment;
import app.analytics.events.FilterNavigator;
import com.eldevex.damacagentsapp.android.data.commission.CommissionDetailsModel;
import com.eldevex.damacagentsapp.android.data.commission.InvoiceInfoModel;
import com.eldevex.damacagentsapp.android.data.commission.MetaDataCommissionDetails;
import app.commission.adapter.ItemMarker;
import app.commission.viewmodel.CommissionViewModel;
import app.feature.commission.tab.PaymentReceiptDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import javax.inject.Inject;

public final class CommissionDetailsActivity
        extends SessionEventActivity
        implements ItemMarker {

    /**
     * Property metadata for the lazy view model; getViewModel reads entry 0, but the returned
     * value comes only from the lazy delegate.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommissionDetailsActivity.class), "viewModel",
            "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/commission/viewmodel/CommissionViewModel;"))};
    /**
     * Single holder of start(), the entry point that builds the launch intent.
     */
    public static final Companion Companion = new Companion();

    /**
     * Lookup cache for views by id, created on the first call to _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * Stays empty unless the launch intent carries an id, and an empty id makes onCreate skip the
     * detail load.
     */
    public String commissionId = "";
    /**
     * Holds the dialog currently shown, or null; showLoadingDialog sets it and hideLoading
     * dismisses and clears it.
     */
    public ProgressDialogFragment progressDialog;

    /**
     * Absolute target path for the invoice, built by setFilePath from fileName and read by
     * writeInvoice.
     */
    public String filePath = "";
    /**
     * Set by the invoice button to the invoice id plus ".pdf", so an id of 42 gives "42.pdf";
     * setFilePath depends on it.
     */
    public String fileName = "";

    /**
     * Injected before onCreate runs; onCreate throws if it is still unset.
     */
    @Inject
    public FilterNavigator analyticsTracker;
    @Inject
    public PermissionRequester permissionRequester;
    /**
     * Created on first getViewModel call through LazyViewModel, so the provider lookup happens
     * only once the activity exists and later calls return the same instance.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new LazyViewModel());

    /**
     * Static bridge letting StateObserver and the anonymous details observer reach the view model.
     */
    public static final /* synthetic */ CommissionViewModel access$getViewModel$p(CommissionDetailsActivity $this) {
        return $this.getViewModel();
    }

    /**
     * Static bridge so StateObserver can call the private hideLoading.
     */
    public static final /* synthetic */ void access$hideLoading(CommissionDetailsActivity $this) {
        $this.hideLoading();
    }

    /**
     * Static bridge used by StateObserver on the LOADING state.
     */
    public static final /* synthetic */ void access$showLoadingDialog(CommissionDetailsActivity $this) {
        $this.showLoadingDialog();
    }

    public final CommissionViewModel getViewModel() {
        Lazy delegate = this.viewModel$delegate;
        KProperty property = $$delegatedProperties[0];
        return (CommissionViewModel) delegate.getValue();
    }

    /**
     * Dismisses through AppUtils only when a dialog is stored; with none, the call just leaves the
     * field null.
     */
    private final void hideLoading() {
        if (this.progressDialog != null) {
            AppUtils appUtils = AppUtils.INSTANCE;
            ProgressDialogFragment dialog = this.progressDialog;
            if (dialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            appUtils.dismissProgressDialog(dialog);
        }

        // Clearing the reference makes a repeated hide do nothing and lets the next show start
        // fresh.
        this.progressDialog = null;
    }

    /**
     * Resolves the app-specific Downloads directory, creates it with mkdir (one level) when
     * missing, and joins fileName to it, so fileName must be set first.
     */
    public final void setFilePath() {
        File mediaStorageDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (mediaStorageDir != null && !mediaStorageDir.exists()) {
            mediaStorageDir.mkdir();
        }

        File file = new File(mediaStorageDir, this.fileName);
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkExpressionValueIsNotNull(absolutePath, "file.absolutePath");
        this.filePath = absolutePath;
    }

    /**
     * Each call builds a new dialog and replaces progressDialog, so hideLoading dismisses only the
     * most recently shown one.
     */
    public final void showLoadingDialog() {
        String message = this.getString(R.string.loading);
        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.loading)");
        this.progressDialog = new ProgressDialogFragment(message);
        ProgressDialogFragment dialog = this.progressDialog;
        if (dialog != null) {
            AppUtils appUtils = AppUtils.INSTANCE;
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
            appUtils.showProgressDialog(supportFragmentManager, dialog);
        }
    }

    /**
     * Copies the stream into filePath with an 8192-byte buffer, closes the file, then opens the
     * receipt dialog on that path under the tag "InvoiceViewer"; any failure is rethrown
     * unchecked.
     */
    public final void writeInvoice(InputStream inputStream) {
        try {
            File file = new File(this.filePath);
            FileOutputStream invoice = new FileOutputStream(file);
            // Copy the stream into the file and close it, also when copying fails
            try {
                ByteStreamsKt.copyTo(inputStream, invoice, 8192);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(invoice, error);
                }
            }
            PaymentReceiptDialog paymentReceiptDialog = null;
            // Closes the output on the success path before the dialog is shown, so the file is
            // complete when read.
            CloseableKt.closeFinally(invoice, null);
            String path = this.filePath;
            if (path != null) {
                paymentReceiptDialog = new PaymentReceiptDialog(path);
            }
            FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(fragmentTransaction, "supportFragmentManager.beginTransaction()");
            if (paymentReceiptDialog != null) {
                paymentReceiptDialog.show(fragmentTransaction, "InvoiceViewer");
            }
        } catch (Throwable error) {
            // Passes I/O and other checked exceptions out without wrapping them.
            throw sneakyThrow(error);
        }
    }

    /**
     * The first lookup for an id calls findViewById and stores the result, and later lookups for
     * that id return the stored view.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Order matters: the layout must be set before any view lookup, and the commission id must be
     * read before the tracker call and the detail load.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_commission_details);
        Intent intent = this.getIntent();
        // The id is read only when extras exist; if extras exist without this key, the not-null
        // check throws.
        if ((intent) != null && intent.getExtras() != null) {
            String extraCommissionId = this.getIntent().getStringExtra("EXTRA_COMMISSION_ID");
            Intrinsics.checkExpressionValueIsNotNull(extraCommissionId, "intent.getStringExtra(EXTRA_COMMISSION_ID)");
            this.commissionId = extraCommissionId;
        }

        FilterNavigator analyticsTracker = this.analyticsTracker;
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
            throw null;
        }

        // Reports the commission id, which is empty when no extras were passed.
        analyticsTracker.showLoadingMessage(this.commissionId);
        this.setSupportActionBar((Toolbar) this._$_findCachedViewById(R.id.toolbar));
        androidx.appcompat.app.ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
        }

        supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        Drawable navigationIcon = ((Toolbar) this._$_findCachedViewById(R.id.toolbar)).getNavigationIcon();
        if (navigationIcon != null) {
            // Tints the up arrow black with SRC_ATOP so it keeps its shape but takes the new
            // colour.
            navigationIcon.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(this, R.color.black), BlendModeCompat.SRC_ATOP));
        }

        // The type 0 observer only shows or hides the loading dialog for the detail request.
        this.getViewModel().getViewState().observe(this, new StateObserver(0, this));
        // A load is requested only for a non-empty id, so with no id the screen keeps its layout
        // defaults.
        if (this.commissionId.length() > 0) {
            this.getViewModel().loadCommissionDetails(this.commissionId);
        }

        CommissionViewModel viewModel = this.getViewModel();
        if (viewModel != null) {
            LiveData data = viewModel.getCommissionDetailsModel();
            if (data != null) {
                data.observe(this, new Observer() {
                    public final void onChanged(Object value) {
                        CommissionDetailsModel model = (CommissionDetailsModel) value;
                        MetaDataCommissionDetails metaData = model != null ? model.getMetaData() : null;
                        // Counts as success only when metadata exists, the status code is 1 and
                        // data is present; every other case takes the toast branch.
                        if (metaData != null && model.getMetaData().getStatusCode() == 1 && model.getData() != null) {
                            final CommissionViewModel detailsViewModel = CommissionDetailsActivity.access$getViewModel$p(CommissionDetailsActivity.this);
                            // Reads the current value back from the LiveData instead of using the
                            // callback argument, and throws if that value is null.
                            CommissionDetailsModel commissionDetailsModel = (CommissionDetailsModel) (detailsViewModel != null ? detailsViewModel.getCommissionDetailsModel() : null).getValue();
                            if (commissionDetailsModel == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            CommissionDetailsModel dataModel = commissionDetailsModel;
                            Intrinsics.checkExpressionValueIsNotNull(dataModel, "viewModel?.commissionDetailsModel.value!!");
                            AppCompatTextView textView = (AppCompatTextView) CommissionDetailsActivity.this._$_findCachedViewById(R.id.tv_unit_name);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_unit_name");
                            CharSequence text = dataModel.getData().getUnitName();
                            // Each field falls back to a placeholder when null or empty; this one
                            // uses "N/A " with a trailing space, the others "N/A".
                            if (text == null || text.length() == 0) {
                                text = "N/A ";
                            } else {
                                text = dataModel.getData().getUnitName();
                            }
                            textView.setText(text);

                            textView = (AppCompatTextView) CommissionDetailsActivity.this._$_findCachedViewById(R.id.tv_sale_date);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_sale_date");
                            text = dataModel.getData().getSaleDateString();
                            if (text == null || text.length() == 0) {
                                text = "N/A";
                            } else {
                                text = dataModel.getData().getSaleDateString();
                            }
                            textView.setText(text);

                            textView = (AppCompatTextView) CommissionDetailsActivity.this._$_findCachedViewById(R.id.tv_brokerage);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_brokerage");
                            text = dataModel.getData().getBrokerage();
                            if (text == null || text.length() == 0) {
                                text = "N/A";
                            } else {
                                text = dataModel.getData().getBrokerage();
                            }
                            textView.setText(text);

                            textView = (AppCompatTextView) CommissionDetailsActivity.this._$_findCachedViewById(R.id.tv_rate);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_rate");
                            text = dataModel.getData().getAgentCommisionRate();
                            if (text == null || text.length() == 0) {
                                text = "N/A";
                            } else {
                                text = dataModel.getData().getAgentCommisionRate();
                            }
                            textView.setText(text);

                            textView = (AppCompatTextView) CommissionDetailsActivity.this._$_findCachedViewById(R.id.tv_document_date);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_document_date");
                            text = dataModel.getData().getDocumentDate();
                            if (text == null || text.length() == 0) {
                                text = "N/A";
                            } else {
                                text = dataModel.getData().getDocumentDate();
                            }
                            textView.setText(text);

                            textView = (AppCompatTextView) CommissionDetailsActivity.this._$_findCachedViewById(R.id.tv_agent_name);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_agent_name");
                            text = dataModel.getData().getAgentName();
                            if (text == null || text.length() == 0) {
                                text = "N/A";
                            } else {
                                text = dataModel.getData().getAgentName();
                            }
                            textView.setText(text);

                            textView = (AppCompatTextView) CommissionDetailsActivity.this._$_findCachedViewById(R.id.tv_agent_id);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_agent_id");
                            text = dataModel.getData().getAgentId();
                            if (text == null || text.length() == 0) {
                                text = "N/A";
                            } else {
                                text = dataModel.getData().getAgentId();
                            }
                            textView.setText(text);

                            textView = (AppCompatTextView) CommissionDetailsActivity.this._$_findCachedViewById(R.id.tv_policy_ref_no);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_policy_ref_no");
                            text = dataModel.getData().getPolicyRefNo();
                            if (text == null || text.length() == 0) {
                                text = "N/A";
                            } else {
                                text = dataModel.getData().getPolicyRefNo();
                            }
                            textView.setText(text);

                            // The invoice control shows only when the commission has an invoice.
                            final InvoiceInfoModel invoice = dataModel.getData().getInvoiceInfo();
                            if (invoice != null) {
                                View invoiceButton = CommissionDetailsActivity.this._$_findCachedViewById(R.id.bt_invoice);
                                invoiceButton.setVisibility(View.VISIBLE);
                                invoiceButton.setOnClickListener(view -> {
                                    // fileName is set before loadInvoice because setFilePath, run
                                    // later when the load completes, builds the path from it.
                                    CommissionDetailsActivity.this.fileName = invoice.getInvoiceId() + ".pdf";
                                    CommissionDetailsActivity.this.getViewModel().loadInvoice(invoice.getInvoiceUrl());
                                });
                            }
                        } else {
                            // Status code 2 shows the server's own message; a null model or
                            // metadata, any other code, or code 1 with no data shows the generic
                            // api_error text.
                            if ((model != null ? model.getMetaData() : null) != null && model.getMetaData().getStatusCode() == 2) {
                                Toast.makeText(CommissionDetailsActivity.this, model.getMetaData().getMessage(), Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(CommissionDetailsActivity.this, CommissionDetailsActivity.this.getString(R.string.api_error), Toast.LENGTH_LONG).show();
                            }
                        }

                    }
                });
            }
        }

        // The type 1 observer drives the invoice save and display when this state reaches LOADED.
        this.getViewModel().getGraphViewState().observe(this, new StateObserver(1, this));
    }

    /**
     * Up navigation acts exactly like the back button and always reports it as handled.
     */
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

    public static final class Companion {
        /**
         * Rejects a null context or id by throwing; otherwise it starts the screen with the id
         * under the same extra key that onCreate reads.
         */
        public final void start(Context context, String commissionId) {
            if (context == null) {
                Intrinsics.checkParameterIsNotNull(null, "context");
                throw null;
            } else if (commissionId == null) {
                Intrinsics.checkParameterIsNotNull(null, "commissionId");
                throw null;
            } else {
                Intent intent = new Intent(context, CommissionDetailsActivity.class);
                intent.putExtra("EXTRA_COMMISSION_ID", commissionId);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Zero-argument factory for the lazy delegate that builds the view model with the factory from
     * BaseActivity.
     */
    private final class LazyViewModel extends Lambda implements Function0 {
        public Object invoke() {
            BaseActivity ref = (BaseActivity) CommissionDetailsActivity.this;
            return (CommissionViewModel) ViewModelProviders.of(ref, ref.getViewModelFactory()).get(CommissionViewModel.class);
        }

        LazyViewModel() {
            super(0);
        }
    }
}
