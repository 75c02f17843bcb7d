/*
 * Runs a multi-page booking flow inside one container. onCreate seeds the shared BookingViewModel
 * from a saved lead-info JSON and the launch extras, adds the first form page and observes the
 * view model's booking state. stepIndex is the one counter that showStep, onBackPressed and
 * goToPreviousStep move, and that updateStepUi and updateNextButton read to draw the header card,
 * progress ring and button label, so those two must run after the counter changes. A LOADED
 * booking state records the inquiry id, wipes the stored lead info and advances a page; ERROR
 * shows the view model's message.
 */
package com.eldevex.damacagentsapp.android.feature.booking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import app.util.DialogExt;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.ViewIds;
import app.analytics.events.FilterNavigator;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.SessionEventActivity;
import app.booking.BookingFragment;
import app.booking.BookingPreviewFragment;
import app.booking.BookingStepOneFragment;
import app.booking.BookingStepTwoFragment;
import app.booking.BookingSubmitAction;
import app.booking.BookingViewModel;
import app.booking.NoopAction;
import app.booking.VoidAction;
import app.notification.AppUtils;
import app.notification.PreferenceHelper;
import app.notification.ProgressDialogFragment;
import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.booking.CILResponseModel;
import com.eldevex.damacagentsapp.android.data.eventbus.BookingStepPrevEvent;
import com.eldevex.damacagentsapp.android.data.leads.BookingLeadInfo;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitPromotionsDto;
import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import unnamed.BookingNavigationClickListener;

public final class BookingActivity extends SessionEventActivity {

    /**
     * Filled by field injection; in this class it is only read through getAnalyticsTracker.
     */
    @Inject
    public FilterNavigator analyticsTracker;
    /**
     * Holds the progress dialog currently on screen, or null; showLoading and dismissLoading keep
     * at most one dialog referenced at a time.
     */
    public ProgressDialogFragment loadingDialog;
    // The last entry is the preview page, which is not counted as a step.
    public final List<BaseFragment> steps = CollectionsKt.listOf(new BaseFragment[] { new BookingFragment(), new BookingStepTwoFragment(), new BookingFragment(), new BookingPreviewFragment() });
    /**
     * Zero-based index of the current page: 0 to 2 are the form steps and 3 is the preview. It is
     * saved in onSaveInstanceState and restored in onCreate so the header matches the restored
     * fragments.
     */
    public int stepIndex;
    /**
     * Kotlin Lazy that builds the BookingViewModel on its first getValue; see the constructor.
     */
    public final Lazy viewModelDelegate;
    // Cache of views looked up by id
    public HashMap viewCache;

    public final FilterNavigator getAnalyticsTracker()
    {
        return this.analyticsTracker;
    }

    /**
     * Dismisses any earlier dialog before making a new one, so repeated LOADING values do not
     * stack dialogs.
     */
    public static final void showLoading(BookingActivity activity)
    {
        activity.dismissLoading();
        String label = activity.getString(R.string.loading);
        activity.loadingDialog = new ProgressDialogFragment(label);
        ProgressDialogFragment dialog = activity.loadingDialog;
        if (dialog != null) {
            AppUtils.INSTANCE.showProgressDialog(activity.getSupportFragmentManager(), dialog);
        }
    }

    public static final void hideLoading(BookingActivity activity)
    {
        activity.dismissLoading();
        activity.loadingDialog = null;
    }

    /**
     * Advances stepIndex, capped at the preview index 3, then refreshes the button and header
     * before swapping the fragment in containerId. With addToBackStack true a later back press
     * pops this transaction, which is why onBackPressed lowers stepIndex before calling super.
     * Example: from index 0 the LOADED handler calls this, and the header moves to step 2 of 3.
     */
    public final void showStep(Fragment fragment, int containerId, boolean addToBackStack, String tag)
    {
        if (this.stepIndex < this.steps.size() - 1) {
            ++this.stepIndex;
        }

        this.updateNextButton();
        this.updateStepUi();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }

        transaction.commit();
        ((ScrollView)this.findCachedViewById(ViewIds.scroll_view)).fullScroll(33);
    }

    /**
     * Derives the header from stepIndex and steps.size() - 1, which is 3 counted steps. Example:
     * stepIndex 1 gives step 2 of 3 and progress 2/3; with a bar max of 100 the int cast turns
     * 66.67 into 66.
     */
    public final void updateStepUi()
    {
        CardView top_layout;
        // On the preview (the last index, 3) the step header card is removed; on any other step it
        // is shown again.
        if (this.stepIndex == this.steps.size() - 1) {
            top_layout = (CardView)this.findCachedViewById(ViewIds.top_layout);
            top_layout.setVisibility(View.GONE);
            return;
        }

        top_layout = (CardView)this.findCachedViewById(ViewIds.top_layout);
        top_layout.setVisibility(View.VISIBLE);
        AppCompatTextView tv_steps1 = (AppCompatTextView)this.findCachedViewById(ViewIds.tv_steps);
        tv_steps1.setText((CharSequence)this.getString(R.string.step_of_text, new Object[] { this.stepIndex + 1, this.steps.size() - 1 }));
        ProgressBar progress_circular = (ProgressBar)this.findCachedViewById(ViewIds.progress_circular);
        double progress = (double)(this.stepIndex + 1) / (double)(this.steps.size() - 1);
        ProgressBar progressBar = (ProgressBar)this.findCachedViewById(ViewIds.progress_circular);
        progress_circular.setProgress((int)(progress * (double)progressBar.getMax()));
        AppCompatTextView progress_text_label = (AppCompatTextView)this.findCachedViewById(ViewIds.progress_text_label);
        progress_text_label.setText((CharSequence)this.getString(R.string.progress_step_of_shortened, new Object[] { this.stepIndex + 1, this.steps.size() - 1 }));
        // Index 3 never reaches this switch because of the early return above.
        switch (this.stepIndex) {
            case 0:
                AppCompatTextView heading = (AppCompatTextView)this.findCachedViewById(ViewIds.text_step_heading);
                heading.setText((CharSequence)this.getString(R.string.personal_information));
                break;
            case 1:
                AppCompatTextView buyerHeading = (AppCompatTextView)this.findCachedViewById(ViewIds.text_step_heading);
                buyerHeading.setText((CharSequence)this.getString(R.string.buyer_details));
                break;
            case 2:
                AppCompatTextView paymentHeading = (AppCompatTextView)this.findCachedViewById(ViewIds.text_step_heading);
                paymentHeading.setText((CharSequence)this.getString(R.string.plan_and_payments));
                break;
            default:
                break;
        }

    }

    /**
     * Index 2 is the last form page, so its button leads to the preview; every other index, the
     * preview included, gets the generic next label.
     */
    public final void updateNextButton()
    {
        if (this.stepIndex == 2) {
            ((AppCompatButton)this.findCachedViewById(ViewIds.nextButton)).setText(R.string.preview);
        } else {
            ((AppCompatButton)this.findCachedViewById(ViewIds.nextButton)).setText(R.string.next);
        }

    }

    /**
     * Lowers the counter without going below 0 and relabels the button, but leaves the header
     * untouched; a caller that needs the header redrawn must also call updateStepUi.
     */
    public static final void goToPreviousStep(BookingActivity activity)
    {
        if (activity.stepIndex > 0) {
            --activity.stepIndex;
        }
        activity.updateNextButton();
    }

    /**
     * Goes straight to the framework back behaviour, bypassing this class's onBackPressed and its
     * step bookkeeping.
     */
    public static final void leaveBooking(BookingActivity activity)
    {
        activity.callSuperOnBackPressed();
    }

    /**
     * Needed because a static method cannot call super on the instance.
     */
    private void callSuperOnBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * On page 0 it only asks for confirmation and returns without popping anything. On pages 1 and
     * 2 it posts a BookingStepPrevEvent numbered stepIndex + 1 (2 or 3) on the default EventBus,
     * then decrements the counter, refreshes the UI and lets super pop the fragment back stack. On
     * the preview (3) no event is posted.
     */
    @Override
    public void onBackPressed()
    {
        switch (this.stepIndex) {
            case 0:
                // On the first step, leaving needs a confirmation
                String title = this.getString(R.string.alert_label);
                String message = this.getString(R.string.previous_button_warning_msg);
                // Yes runs BookingSubmitAction with this activity; No runs NoopAction.
                DialogExt.showConfirmDialog(this, title, message, new Pair(this.getString(R.string.yes), new BookingSubmitAction(this)), new Pair(this.getString(R.string.no), NoopAction.INSTANCE));
                return;
            case 1:
                EventBus.getDefault().post(new BookingStepPrevEvent(2));
                break;
            case 2:
                EventBus.getDefault().post(new BookingStepPrevEvent(3));
                break;
            default:
                break;
        }

        if (this.stepIndex > 0) {
            --this.stepIndex;
        }

        this.updateNextButton();
        this.updateStepUi();
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // Order matters here: the view model is seeded before the first fragment is added, and
        // stepIndex is restored before updateStepUi draws the header.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_booking_new);
        BookingViewModel viewModel = this
                .getViewModel();
        BookingLeadInfo leadInfo;
        // A non-empty stored string is parsed as JSON and an empty one gives a fresh
        // BookingLeadInfo. After onDestroy or a successful booking the stored value is the JSON of
        // an empty BookingLeadInfo, which is non-empty and parses back to an empty object.
        if (PreferenceHelper.INSTANCE.getBookingLeadInfo().length() > 0) {
            leadInfo = (new Gson()).fromJson(PreferenceHelper.INSTANCE.getBookingLeadInfo(), BookingLeadInfo.class);
        } else {
            leadInfo = new BookingLeadInfo();
        }

        viewModel.populateBookingLeadInfo(leadInfo);
        // Only on recreation; a fresh launch keeps the field default of 0.
        if (savedInstanceState != null) {
            this.stepIndex = savedInstanceState.getInt("stepIndex", 0);
            this.updateNextButton();
        }
        // On a fresh start stepIndex is 0 here, so the header shows step 1 of 3.
        this.updateStepUi();
        ((AppCompatButton)this.findCachedViewById(ViewIds.nextButton)).setOnClickListener(new BookingNavigationClickListener(0, this));
        ((AppCompatButton)this.findCachedViewById(ViewIds.backButton)).setOnClickListener(new BookingNavigationClickListener(1, this));

        viewModel = this.getViewModel();
        Intent intent = this.getIntent();
        Bundle extras;
        String unitId;
        // With an extras bundle a missing key yields an empty string; with no bundle at all null
        // is passed. Each string extra below follows the same pattern.
        if (intent != null && (extras = intent.getExtras()) != null) {
            unitId = extras.getString("EXTRA_SELECTED_UNIT_ID", "");
        } else {
            unitId = null;
        }
        viewModel.setSelectedUnitId(unitId);

        viewModel = this.getViewModel();
        intent = this.getIntent();
        String spaType;
        if (intent != null && (extras = intent.getExtras()) != null) {
            spaType = extras.getString("EXTRA_SPA_TYPE", "");
        } else {
            spaType = null;
        }
        viewModel.setCommaSeparatedOptions(spaType);

        viewModel = this.getViewModel();
        intent = this.getIntent();
        String totalPrice;
        if (intent != null && (extras = intent.getExtras()) != null) {
            totalPrice = extras.getString("EXTRA_TOTAL_PRICE", "");
        } else {
            totalPrice = null;
        }
        viewModel.setPickedDate(totalPrice);

        viewModel = this.getViewModel();
        intent = this.getIntent();
        String unitName;
        if (intent != null && (extras = intent.getExtras()) != null) {
            unitName = extras.getString("EXTRA_UNIT_NAME", "");
        } else {
            unitName = null;
        }
        viewModel.setPaymentCurrency(unitName);

        viewModel = this.getViewModel();
        intent = this.getIntent();
        String unitImage;
        if (intent != null && (extras = intent.getExtras()) != null) {
            unitImage = extras.getString("EXTRA_UNIT_IMAGE", "");
        } else {
            unitImage = null;
        }
        viewModel.setCountryName(unitImage);

        viewModel = this.getViewModel();
        intent = this.getIntent();
        String projectName;
        if (intent != null && (extras = intent.getExtras()) != null) {
            projectName = extras.getString("EXTRA_PROJECT_NAME", "");
        } else {
            projectName = null;
        }
        viewModel.setPaymentCountry(projectName);

        viewModel = this.getViewModel();
        // Stays null when there are no extras or no EXTRA_PROMOTIONS entry.
        UnitPromotionsDto promotions = null;
        intent = this.getIntent();
        if (intent != null) {
            extras = intent.getExtras();
            if (extras != null) {
                promotions = (UnitPromotionsDto)extras.getParcelable("EXTRA_PROMOTIONS");
            }
        }
        viewModel.setUnitPromotions(promotions);

        BookingStepOneFragment stepOneFragment = new BookingStepOneFragment();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The first page is added only on a fresh start; after recreation the fragment manager
        // restores the existing fragments and back stack, and this transaction commits with
        // nothing in it.
        if (savedInstanceState == null) {
            transaction.add(R.id.container, stepOneFragment, "BookingStepOneFragment");
        }
        transaction.commit();
        // The observer is tied to this activity's lifecycle, so it gets values only while the
        // activity is started and is removed when it is destroyed.
        this.getViewModel().getBookingState().observe(this, new Observer() {
            @Override
            public void onChanged(Object value)
            {
                LoadState state = (LoadState)value;
                // A null value is treated as LOADING, so a cleared state shows the progress
                // dialog.
                if (state == null) {
                    state = LoadState.LOADING;
                }

                switch (state) {
                    case LOADING:
                        BookingActivity.showLoading(BookingActivity.this);
                        break;
                    // Success path: keeps the inquiry id, or null when there is no response. It
                    // resets the stored and in-memory lead info so a later booking starts empty,
                    // then moves to step two with a back-stack entry.
                    case LOADED:
                        BookingViewModel bookingViewModel = BookingActivity.this.getViewModel();
                        CILResponseModel response = BookingActivity.this.getViewModel().getInquiryResponse();
                        bookingViewModel.setInventoryId(response != null ? response.getInquiryId() : null);
                        PreferenceHelper.INSTANCE.setBookingLeadInfo(new Gson().toJson(new BookingLeadInfo()));
                        BookingViewModel currentViewModel = BookingActivity.this.getViewModel();
                        if (currentViewModel != null) {
                            currentViewModel.setBookingLeadInfo(new BookingLeadInfo());
                        }

                        BookingActivity.hideLoading(BookingActivity.this);
                        BookingActivity.this.showStep(new BookingStepTwoFragment(), R.id.container, true, "BookingStepTwoFragment");
                        break;
                    // The dialog is closed first so the message is not hidden behind it; a null
                    // error text becomes an empty message.
                    case ERROR:
                        BookingActivity.hideLoading(BookingActivity.this);
                        BookingActivity activity = BookingActivity.this;
                        BookingViewModel errorViewModel = activity.getViewModel();
                        String error = errorViewModel != null ? errorViewModel.getInquiryError() : null;
                        if (error == null) {
                            error = "";
                        }

                        DialogExt.showMessageDialog(activity, error, VoidAction.INSTANCE);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    public void onDestroy()
    {
        // Overwrites the stored lead info with an empty object's JSON on every destroy, so the
        // next onCreate starts from an empty lead.
        super.onDestroy();
        PreferenceHelper.INSTANCE.setBookingLeadInfo(new Gson().toJson(new BookingLeadInfo()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Persists the counter under the key that onCreate reads back.
        super.onSaveInstanceState(outState);
        outState.putInt("stepIndex", this.stepIndex);
    }

    /**
     * Creates the map on first use, then returns the cached view or looks it up once and stores
     * it. A null lookup is stored too, but get then returns null again, so the next call repeats
     * findViewById.
     */
    public View findCachedViewById(int id)
    {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Goes through the Lazy delegate, so every call after the first returns the same instance.
     */
    public final BookingViewModel getViewModel()
    {
        return (BookingViewModel)this.viewModelDelegate.getValue();
    }

    /**
     * ViewModelProviders scopes the model to this activity with the base class's factory, so it
     * survives configuration changes; building it lazily keeps the lookup out of construction and
     * defers it to the first getViewModel in onCreate.
     */
    public BookingActivity()
    {
        // The view model is created on first access
        this.viewModelDelegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke()
            {
                BaseActivity activity = BookingActivity.this;
                return (BookingViewModel)ViewModelProviders.of(activity, activity.getViewModelFactory()).get(BookingViewModel.class);
            }
        });
    }

    /**
     * Leaves the UI unchanged when no dialog is referenced and always clears the field.
     */
    public final void dismissLoading()
    {
        ProgressDialogFragment dialog = this.loadingDialog;
        if (dialog != null) {
            AppUtils.INSTANCE.dismissProgressDialog(dialog);
        }

        this.loadingDialog = null;
    }

    /**
     * Shared entry point for starting this screen.
     */
    public static final Launcher launcher = new Launcher();

    public static final class Launcher {
        /**
         * Writes the same extra keys that onCreate reads; a null promotions value is stored as a
         * null parcelable and read back as null.
         */
        public final void start(@NotNull Context context, String unitId, String spaType, String totalPrice, String unitName, String projectName, String unitImage, @Nullable UnitPromotionsDto promotions) {
            Intent intent = new Intent(context, BookingActivity.class);
            intent.putExtra("EXTRA_SELECTED_UNIT_ID", unitId);
            intent.putExtra("EXTRA_SPA_TYPE", spaType);
            intent.putExtra("EXTRA_TOTAL_PRICE", totalPrice);
            intent.putExtra("EXTRA_UNIT_NAME", unitName);
            intent.putExtra("EXTRA_PROJECT_NAME", projectName);
            intent.putExtra("EXTRA_UNIT_IMAGE", unitImage);
            intent.putExtra("EXTRA_PROMOTIONS", (Parcelable)promotions);
            context.startActivity(intent);
        }
    }
}
