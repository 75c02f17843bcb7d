/*
 * Runs the two-step flow for entering a primary buyer's details on a booking. Launcher.start packs
 * four IDs into the intent. After a delayed start, bindIntentExtras copies them into the lazily
 * created view model, observers attach to its LiveData streams, and the buyer and list fetches
 * begin. EventBus events then drive the flow: a next event advances currentStep and redraws the
 * step header, and a submit event hands off to the view model. Back presses either step backwards
 * or ask before leaving. Static helpers that take the activity reach the loading dialog and the
 * success screen.
 */
package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import app.util.DialogExt;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import app.ViewIds;
import app.base.SessionEventActivity;
import app.buyer.confirmation.callbacks.ErrorMessageObserver;
import app.buyer.confirmation.callbacks.NavigateToHomeAction;
import app.buyer.confirmation.callbacks.NoOpAction;
import app.buyer.confirmation.callbacks.PrimaryBuyerBackListener;
import shared.text.StringBuilders;
import app.notification.AppUtils;
import app.notification.ProgressDialogFragment;
import app.analytics.events.FilterNavigator;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.events.NextEvent;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.events.SubmitDraftEvent;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.AddBuyerDetailsViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BuyerDetailsResultObserver;
import unnamed.DropDownStatusObserver;

public final class AddPrimaryBuyerDetailsActivity extends SessionEventActivity {
    public static final AddPrimaryBuyerDetailsActivity.Launcher launcher = new AddPrimaryBuyerDetailsActivity.Launcher();
    // The name the booking list (unnamed.BookingUnitClickListener) uses for the launcher
    public static final AddPrimaryBuyerDetailsActivity.Launcher Companion = launcher;
    /**
     * Resolved on the first getValue call, so the ViewModelProviders lookup runs after
     * construction rather than in it; later calls return the same instance.
     */
    public final Lazy<AddBuyerDetailsViewModel> viewModelLazy;
    /**
     * Set by showLoading and reset to null by dismissLoading; null means no dialog is being
     * tracked.
     */
    public ProgressDialogFragment loadingDialog;
    /**
     * Zero-based index of the shown step. onNextEvent and onBackPressed keep it within 0 to
     * totalSteps - 1, and step 0 is the buyer information step.
     */
    public int currentStep;
    /**
     * Number of steps; it drives both the step text and the progress fraction in
     * updateStepIndicator.
     */
    public int totalSteps = 2;
    /**
     * Created by findCachedView on its first lookup and keyed by view id.
     */
    public HashMap _$_findViewCache;
    /**
     * Injected field that stays null until injection runs; this class only reads it.
     */
    @Inject
    public FilterNavigator analyticsTracker;

    public final FilterNavigator getAnalyticsTracker() {
        return this.analyticsTracker;
    }

    public final AddBuyerDetailsViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

    /**
     * Copies the four launcher extras into the view model one at a time. Each value is null when
     * the activity has no intent, the intent has no extras, the key is absent, or the stored value
     * is null.
     */
    public static final void bindIntentExtras(AddPrimaryBuyerDetailsActivity activity) {
        AddBuyerDetailsViewModel viewModel = activity.getViewModel();
        Intent intent = activity.getIntent();
        Bundle extras;
        String bookingId;
        if (intent != null && (extras = intent.getExtras()) != null) {
            // Keys must match the ones Launcher.start writes, including the mixed-case sR_id.
            // Bundle keys are case-sensitive, so changing one side alone yields null here.
            bookingId = extras.getString("booking_id");
        } else {
            bookingId = null;
        }
        viewModel.setBookingId(bookingId);

        viewModel = activity.getViewModel();
        intent = activity.getIntent();
        String srId;
        if (intent != null && (extras = intent.getExtras()) != null) {
            srId = extras.getString("sR_id");
        } else {
            srId = null;
        }
        viewModel.setSrId(srId);

        viewModel = activity.getViewModel();
        intent = activity.getIntent();
        String inquiryId;
        if (intent != null && (extras = intent.getExtras()) != null) {
            inquiryId = extras.getString("inquiry_id");
        } else {
            inquiryId = null;
        }
        viewModel.setInquiryId(inquiryId);

        viewModel = activity.getViewModel();
        intent = activity.getIntent();
        String bookingUnitId = null;
        if (intent != null) {
            extras = intent.getExtras();
            if (extras != null) {
                bookingUnitId = extras.getString("booking_unit_id");
            }
        }
        viewModel.setBookingUnitId(bookingUnitId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout inflation, observers and data loading run after a short delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                AddPrimaryBuyerDetailsActivity.this.setContentView(R.layout.activity_add_primary_buyer_details);
                // Runs before any fetch call below, so the view model already holds the IDs when
                // the fetches start.
                AddPrimaryBuyerDetailsActivity.bindIntentExtras(AddPrimaryBuyerDetailsActivity.this);
                // With the initial currentStep of 0, this draws step 1 of 2.
                AddPrimaryBuyerDetailsActivity.this.updateStepIndicator();
                // All observers are attached before the fetches start. Each one takes the activity
                // plus a distinct integer: result streams use BuyerDetailsResultObserver and
                // view-state streams use DropDownStatusObserver.
                AddPrimaryBuyerDetailsActivity activity = AddPrimaryBuyerDetailsActivity.this;
                ((ImageButton) activity.findCachedView(ViewIds.backImageButton)).setOnClickListener(new PrimaryBuyerBackListener(activity));
                activity.getViewModel().getErrorMessage().observe(activity, new ErrorMessageObserver(activity));
                activity.getViewModel().getViewStateFetchBuyer().observe(activity, new DropDownStatusObserver(0, activity));
                activity.getViewModel().getFetchBuyerSuccess().observe(activity, new BuyerDetailsResultObserver(2, activity));
                activity.getViewModel().getViewStateBuyerList().observe(activity, new DropDownStatusObserver(1, activity));
                activity.getViewModel().getViewStateTitleList().observe(activity, new DropDownStatusObserver(2, activity));
                activity.getViewModel().getViewStateCountryList().observe(activity, new DropDownStatusObserver(3, activity));
                activity.getViewModel().getViewStateNationalityList().observe(activity, new DropDownStatusObserver(4, activity));
                activity.getViewModel().getViewStateSubmit().observe(activity, new DropDownStatusObserver(5, activity));
                activity.getViewModel().isSubmitOrSaveAsDraft().observe(activity, new BuyerDetailsResultObserver(3, activity));
                activity.getViewModel().getSubmitApiStatus().observe(activity, new BuyerDetailsResultObserver(0, activity));
                activity.getViewModel().getUploadApiStatus().observe(activity, new BuyerDetailsResultObserver(1, activity));
                // Seven fetches start back to back, each given the activity.
                AddPrimaryBuyerDetailsActivity.this.getViewModel().fetchBuyerDetails(AddPrimaryBuyerDetailsActivity.this);
                AddPrimaryBuyerDetailsActivity.this.getViewModel().fetchBuyerTypeList(AddPrimaryBuyerDetailsActivity.this);
                AddPrimaryBuyerDetailsActivity.this.getViewModel().fetchTitleList(AddPrimaryBuyerDetailsActivity.this);
                AddPrimaryBuyerDetailsActivity.this.getViewModel().fetchGenderList(AddPrimaryBuyerDetailsActivity.this);
                AddPrimaryBuyerDetailsActivity.this.getViewModel().fetchCountryCodeList(AddPrimaryBuyerDetailsActivity.this);
                AddPrimaryBuyerDetailsActivity.this.getViewModel().fetchCountryCityList(AddPrimaryBuyerDetailsActivity.this);
                AddPrimaryBuyerDetailsActivity.this.getViewModel().fetchNationalityList(AddPrimaryBuyerDetailsActivity.this);
            }
        }, 2L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view model's CompositeDisposable so pending Rx subscriptions end with the
        // screen. clear() leaves the container usable for later additions.
        this.getViewModel().getCompositeDisposable().clear();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onNextEvent(NextEvent event) {
        String tag = "-------------";
        String prefix = "--------onNextEvent--------";
        Log.v(tag, StringBuilders.of(prefix).append(this.currentStep).toString());
        // Advances only while another step remains. With totalSteps 2, a next event at step 0
        // moves to step 1, and further next events at step 1 change nothing.
        if (this.currentStep < this.totalSteps - 1) {
            ++this.currentStep;
            this.updateStepIndicator();
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onSubmitEvent(SubmitDraftEvent event) {
        String tag = "------------";
        String prefix = "-------isSubmit-------";
        Log.v(tag, StringBuilders.of(prefix).append(event.isSubmit()).toString());
        // Passes the event's flag straight to the view model along with the activity.
        // ThreadMode.MAIN makes EventBus deliver this on the UI thread.
        this.getViewModel().deleteAndSubmit(this, event.isSubmit());
    }

    public final void updateStepIndicator() {
        // Converts the zero-based index to the one-based number shown to the user.
        int stepNumber = this.currentStep + 1;
        AppCompatTextView stepsView = (AppCompatTextView) this.findCachedView(ViewIds.tv_steps);
        stepsView.setText(this.getString(R.string.step_of_text, stepNumber, this.totalSteps));
        ProgressBar progressBar = (ProgressBar) this.findCachedView(ViewIds.progress_circular);
        // Example: step 0 gives stepNumber 1 and fraction 1/2 = 0.5, so a bar with max 100 is set
        // to 50; step 1 gives 1.0 and a full bar. Dividing as double avoids integer division,
        // which would give 0 for 1/2.
        double fraction = (double) stepNumber / this.totalSteps;
        ProgressBar maxSource = (ProgressBar) this.findCachedView(ViewIds.progress_circular);
        progressBar.setProgress((int) (fraction * maxSource.getMax()));
        stepsView = (AppCompatTextView) this.findCachedView(ViewIds.progress_text_label);
        stepsView.setText(this.getString(R.string.progress_step_of_shortened, stepNumber, this.totalSteps));
        stepsView = (AppCompatTextView) this.findCachedView(ViewIds.text_step_heading);
        // Step 0 shows the buyer information heading; any later step shows the upload documents
        // heading.
        stepsView.setText(this.currentStep == 0 ? this.getString(R.string.primary_buyer_information) : this.getString(R.string.upload_documents));
    }

    /**
     * On step 0, back asks for confirmation before leaving. On a later step it moves back one
     * step, and super.onBackPressed lets the nav host pop back to step one's form, whose entries
     * are kept.
     */
    @Override
    public void onBackPressed() {
        if (this.currentStep > 0) {
            --this.currentStep;
            this.updateStepIndicator();
            super.onBackPressed();
        } else {
            String title = this.getString(R.string.alert_label);
            String message = this.getString(R.string.previous_button_warning_msg);
            // Choosing yes runs NavigateToHomeAction on this activity; choosing no does nothing,
            // so the user stays on step 0.
            DialogExt.showConfirmDialog(this, title, message,
                    new Pair(this.getString(R.string.yes), new NavigateToHomeAction(this)),
                    new Pair(this.getString(R.string.no), NoOpAction.INSTANCE));
        }

    }

    /**
     * Each call builds a new dialog and overwrites loadingDialog, so dismissLoading acts only on
     * the most recent one.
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

    /**
     * Static entry points for code that holds only the activity reference; they forward unchanged
     * to the instance methods.
     */
    public static final void triggerShowLoading(AddPrimaryBuyerDetailsActivity activity) {
        activity.showLoading();
    }

    public static final void triggerNavigateToSuccess(AddPrimaryBuyerDetailsActivity activity) {
        activity.navigateToSuccess();
    }

    public final void navigateToSuccess() {
        // Starts the success screen without finishing this activity.
        BuyerConfirmationSuccessActivity.launcher.start(this);
    }

    public static final class Launcher {
        /**
         * Writes the four extras that bindIntentExtras reads back. Any argument may be null, and
         * it reads back as null there.
         */
        public final void start(Context context, String bookingId, String srId, String inquiryId, String bookingUnitId) {
            Intent intent = new Intent(context, AddPrimaryBuyerDetailsActivity.class);
            intent.putExtra("booking_id", bookingId);
            intent.putExtra("sR_id", srId);
            intent.putExtra("inquiry_id", inquiryId);
            intent.putExtra("booking_unit_id", bookingUnitId);
            context.startActivity(intent);
        }
    }

    public AddPrimaryBuyerDetailsActivity() {
        // The activity is the ViewModelStoreOwner, so the same view model instance comes back
        // across configuration changes of this activity.
        this.viewModelLazy = LazyKt.lazy(new Function0<AddBuyerDetailsViewModel>() {
            @Override
            public final AddBuyerDetailsViewModel invoke() {
                AddPrimaryBuyerDetailsActivity activity = AddPrimaryBuyerDetailsActivity.this;
                return ViewModelProviders.of(activity, activity.getViewModelFactory()).get(AddBuyerDetailsViewModel.class);
            }
        });
    }

    /**
     * Memoizes findViewById by id. A miss stores null, which get also returns, so an absent view
     * is looked up again on the next call. Found views stay cached for the activity's lifetime,
     * even if the layout is later replaced.
     */
    // The name unnamed.BuyerDetailsResultObserver uses for findCachedView
    public View _$_findCachedViewById(int id) {
        return findCachedView(id);
    }

    public View findCachedView(int id) {
        // The cache map is created on the first lookup.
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

    /**
     * Does nothing to the UI when no dialog is tracked, and nulls the field either way, so a
     * repeated call only resets the field.
     */
    public static final void access$dismissLoading(AddPrimaryBuyerDetailsActivity activity) {
        ProgressDialogFragment dialog = activity.loadingDialog;
        if (dialog != null) {
            AppUtils.INSTANCE.dismissProgressDialog(dialog);
        }

        activity.loadingDialog = null;
    }

    /**
     * The name the drop-down state observer (unnamed.DropDownStatusObserver) uses for
     * access$dismissLoading.
     */
    public static final void dismissLoading(AddPrimaryBuyerDetailsActivity activity) {
        access$dismissLoading(activity);
    }
}
