/*
 * Shows one reward passed as the "rewards_details" extra: image, title, headline, validity,
 * description, and expandable lists of terms and how-it-works steps, plus contact buttons and a
 * redeem action. onCreate gives the item to RewardsDetailViewModel, calls updateAll, and then
 * reads every displayed value back from the view model. It hides each contact button whose value
 * is null or blank. Listeners and callbacks in other classes reach back into the activity through
 * the static methods callPhone, showRedeemDialog and showPermissionDeclined and the adapter
 * getters. A RedeemSuccess event delivered on the main thread opens a success dialog.
 * Companion.start launches the screen with the item under the key that onCreate reads.
 */
package com.eldevex.damacagentsapp.android.feature.rewards;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.SessionEventActivity;
import app.notification.PermissionRequester;
import app.analytics.events.FilterNavigator;
import app.rewards.tabs.CallPermissionClickListener;
import app.rewards.tabs.RedeemCodeDialogFragment;
import app.rewards.tabs.RedeemSuccessDialogFragment;
import app.rewards.tabs.RewardsDetailsEnableCallback;
import app.rewards.tabs.RewardsDetailsToggleCallback;
import app.rewards.tabs.WhatsAppClickListener;
import app.rewards.tabs.list.TermsAdapter;
import app.rewards.tabs.list.TermsConditionsAdapter;
import rewards.viewmodel.RewardsDetailViewModel;
import app.core.di.GlideHelper;
import app.core.di.GlideRequestManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.rewards.events.RedeemSuccess;
import com.eldevex.damacagentsapp.android.data.rewards.model.HowItWorksItemModel;
import com.eldevex.damacagentsapp.android.data.rewards.model.RewardsItemModel;
import com.eldevex.damacagentsapp.android.data.rewards.model.TermsItemModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import shared.text.StringBuilders;

import unnamed.RewardsDetailsClickListener;

public final class RewardsDetailsActivity extends SessionEventActivity {
    public static final Companion Companion = new Companion();
    /**
     * Assigned only in onCreate when the view model has a terms list, so it stays null otherwise,
     * and getTermsAdapter can return null.
     */
    public TermsAdapter termsAdapter;
    /**
     * Assigned only in onCreate when a how-it-works list exists, and null otherwise.
     */
    public TermsConditionsAdapter howItWorksAdapter;
    /**
     * Filled by injection; this class only hands it out through getPermissionHandler.
     */
    @Inject
    public PermissionRequester permissionHandler;
    /**
     * Injected; used once in onCreate to record which reward was opened.
     */
    @Inject
    public FilterNavigator analyticsTracker;
    public HashMap<Integer, View> _$_findViewCache;
    /**
     * Lazy, so the view model factory is only asked for the view model on the first getViewModel
     * call, which happens in onCreate.
     */
    public final Lazy<RewardsDetailViewModel> viewModelLazy;

    public RewardsDetailsActivity() {
        viewModelLazy = LazyKt.lazy(() -> (RewardsDetailViewModel) ViewModelProviders
                .of(RewardsDetailsActivity.this, RewardsDetailsActivity.this.getViewModelFactory())
                .get(RewardsDetailViewModel.class));
    }

    /**
     * Reads the phone number from the view model. If it is present and not blank, builds an
     * ACTION_CALL intent for "tel:" plus the number, for example "tel:12345".
     */
    public static final void callPhone(RewardsDetailsActivity activity) {
        RewardsItemModel rewardsItem = activity.getViewModel().getRewardsItem();
        String phone;
        if (rewardsItem != null) {
            phone = rewardsItem.getPhone();
        } else {
            phone = null;
        }
        if (phone != null && !StringsKt.isBlank(phone)) {
            RewardsItemModel currentItem = activity.getViewModel().getRewardsItem();
            Intent intent = new Intent("android.intent.action.CALL",
                    Uri.parse(StringBuilders.of("tel:")
                    .append(currentItem != null ? currentItem.getPhone() : null)
                    .toString()));
            // ACTION_CALL places the call directly and needs CALL_PHONE. Without the grant,
            // startActivity is skipped and the method does nothing.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE")
                    == PackageManager.PERMISSION_GRANTED) {
                activity.startActivity(intent);
            }
        }
    }

    // Static accessor for the how-it-works adapter
    public static final TermsConditionsAdapter getHowItWorksAdapter(RewardsDetailsActivity activity) {
        return activity.howItWorksAdapter;
    }

    // Static accessor for the terms adapter
    public static final TermsAdapter getTermsAdapter(RewardsDetailsActivity activity) {
        return activity.termsAdapter;
    }

    /**
     * Shows a long snackbar on the container view. If the layout has no such view, no message
     * appears.
     */
    public static final void showPermissionDeclined(RewardsDetailsActivity activity) {
        // If container not null then show a snack bar message
        ConstraintLayout container = (ConstraintLayout) activity._$_findCachedViewById(ViewIds.container);
        if (container != null) {
            Snackbar.make(container, R.string.read_write_permission_declined, Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Does nothing when there is no item or it has no redeem code. Otherwise it opens
     * RedeemCodeDialogFragment with the item id and the code, tagged "RedeemRewardDialogFragment".
     */
    public static final void showRedeemDialog(RewardsDetailsActivity activity) {
        RewardsItemModel rewardsItem = activity.getViewModel().getRewardsItem();
        if (rewardsItem != null) {
            String redeemCode = rewardsItem.getRedeemCode();
            if (redeemCode != null) {
                RedeemCodeDialogFragment.Factory companion = RedeemCodeDialogFragment.Companion;
                RewardsItemModel currentItem = activity.getViewModel().getRewardsItem();
                companion.newInstance(currentItem != null ? currentItem.getId() : null, redeemCode)
                        .show(activity.getSupportFragmentManager(), "RedeemRewardDialogFragment");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_details);

        // The item has to be stored and updateAll called first, because every value below,
        // including the terms, the how-it-works lists and their footer and expanded flags, is read
        // from the view model afterwards.
        getViewModel().setRewardsItem((RewardsItemModel) getIntent().getSerializableExtra("rewards_details"));
        getViewModel().updateAll();

        // Set click listener for back button
        ((ImageView) _$_findCachedViewById(ViewIds.iv_back)).setOnClickListener(new RewardsDetailsClickListener(0, this));

        // Set click listener for redeem button
        ((AppCompatButton) _$_findCachedViewById(ViewIds.bt_redeem)).setOnClickListener(new RewardsDetailsClickListener(1, this));

        // Set click listener for get in touch via WhatsApp
        RewardsItemModel whatsAppItem = getViewModel().getRewardsItem();
        String whatsAppPhoneNumber;
        if (whatsAppItem != null) {
            whatsAppPhoneNumber = whatsAppItem.getWhatsApp();
        } else {
            whatsAppPhoneNumber = null;
        }
        // isBlank hides the button for "" or whitespace-only values as well as for null.
        if (whatsAppPhoneNumber != null && !StringsKt.isBlank(whatsAppPhoneNumber)) {
            ((ImageView) _$_findCachedViewById(ViewIds.iv_rewards_whats_app))
                    .setOnClickListener(new WhatsAppClickListener(this, whatsAppPhoneNumber));
        } else {
            // Don't show the button
            ImageView whatsAppView = (ImageView) _$_findCachedViewById(ViewIds.iv_rewards_whats_app);
            whatsAppView.setVisibility(View.GONE);
        }

        // Set click listener for get in touch via phone call
        RewardsItemModel phoneItem = getViewModel().getRewardsItem();
        String phoneNumber;
        if (phoneItem != null) {
            phoneNumber = phoneItem.getPhone();
        } else {
            phoneNumber = null;
        }
        // The listener receives only the activity, not the number; callPhone reads the number from
        // the view model again when it runs.
        if (phoneNumber != null && !StringsKt.isBlank(phoneNumber)) {
            ((ImageView) _$_findCachedViewById(ViewIds.iv_rewards_phone))
                    .setOnClickListener(new CallPermissionClickListener(this));
        } else {
            // Don't show the button
            ImageView phoneView = (ImageView) _$_findCachedViewById(ViewIds.iv_rewards_phone);
            phoneView.setVisibility(View.GONE);
        }

        // Set click listener for get in touch via email
        RewardsItemModel emailItem = getViewModel().getRewardsItem();
        String email;
        if (emailItem != null) {
            email = emailItem.getEmail();
        } else {
            email = null;
        }
        if (email != null && !StringsKt.isBlank(email)) {
            ((ImageView) _$_findCachedViewById(ViewIds.iv_rewards_email)).setOnClickListener(new RewardsDetailsClickListener(2, this));
        } else {
            // Don't show the button
            ImageView emailView = (ImageView) _$_findCachedViewById(ViewIds.iv_rewards_email);
            emailView.setVisibility(View.GONE);
        }

        // Load the reward image using Glide
        GlideRequestManager requestManager = GlideHelper.getGlideRequestManager(getApplication());
        RewardsItemModel imageItem = getViewModel().getRewardsItem();
        requestManager.asDrawableFromPath(imageItem != null ? imageItem.getImage() : null)
                .apply(((RequestOptions) new RequestOptions()
                .transform(new RoundedCorners(getResources()
                .getDimensionPixelOffset(R.dimen.virtual_tour_card_corner)))
                .placeholder(R.drawable.ic_rewards_larg)).centerInside()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into((ImageView) _$_findCachedViewById(ViewIds.iv_rewards));

        FilterNavigator tracker = this.analyticsTracker;
        RewardsItemModel trackedItem = getViewModel().getRewardsItem();
        // String.valueOf turns a missing item or id into the text "null", which is then what the
        // tracker receives.
        tracker.trackRewardDetails(String.valueOf(trackedItem != null ? trackedItem.getId() : null));

        // Set title
        TextView titleView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tv_rewards_title);
        RewardsItemModel titleItem = getViewModel().getRewardsItem();
        String entity;
        // A missing item or entity gives empty text. The headline and description below use the
        // same fallback.
        if (titleItem == null || (entity = titleItem.getEntity()) == null) {
            entity = "";
        }
        titleView.setText(entity);

        // Set headline
        TextView headlineView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tv_rewards);
        RewardsItemModel headlineItem = getViewModel().getRewardsItem();
        String offersTitle;
        if (headlineItem == null || (offersTitle = headlineItem.getOffersTitle()) == null) {
            offersTitle = "";
        }
        headlineView.setText(offersTitle);

        // Set effective until date
        RewardsItemModel validityItem = getViewModel().getRewardsItem();
        String validity;
        if (validityItem != null) {
            validity = validityItem.getOffersValidity();
        } else {
            validity = null;
        }
        // A present, non-blank validity is formatted into valid_up_to and the view is shown;
        // otherwise the view is hidden.
        if (validity != null && !StringsKt.isBlank(validity)) {
            TextView validityView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tv_validity);
            String validUpTo = getString(R.string.valid_up_to);
            Object[] formatArgs = new Object[1];
            RewardsItemModel offerItem = getViewModel().getRewardsItem();
            formatArgs[0] = offerItem != null ? offerItem.getOffersValidity() : null;
            validityView.setText(String.format(validUpTo, formatArgs));
            TextView shownValidityView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tv_validity);
            shownValidityView.setVisibility(View.VISIBLE);
        } else {
            TextView validityView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tv_validity);
            validityView.setVisibility(View.GONE);
        }

        // Sets the text again whichever branch ran above, and leaves visibility as that branch set
        // it. A null or blank validity is formatted with "" instead of null.
        TextView validityView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tv_validity);
        String validUpTo = getString(R.string.valid_up_to);
        Object[] formatArgs = new Object[1];
        RewardsItemModel offerItem = getViewModel().getRewardsItem();
        String offerValidity;
        if (offerItem != null) {
            offerValidity = offerItem.getOffersValidity();
        } else {
            offerValidity = null;
        }
        String formattedValidity;
        if (offerValidity != null && !StringsKt.isBlank(offerValidity)) {
            RewardsItemModel currentItem = getViewModel().getRewardsItem();
            formattedValidity = currentItem != null ? currentItem.getOffersValidity() : null;
        } else {
            formattedValidity = "";
        }
        formatArgs[0] = formattedValidity;
        validityView.setText(String.format(validUpTo, formatArgs));

        // Set description
        TextView descriptionView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tv_rewards_details);
        RewardsItemModel descriptionItem = getViewModel().getRewardsItem();
        String description;
        if (descriptionItem == null || (description = descriptionItem.getDescription()) == null) {
            description = "";
        }
        descriptionView.setText(description);

        // Initializing T&C terms views
        ArrayList<TermsItemModel> terms = getViewModel().getTerms();
        // With a null terms list, the RecyclerView gets no adapter and termsAdapter stays null.
        // Otherwise the view model's flags set whether the footer shows and whether the adapter
        // starts expanded.
        if (terms != null) {
            RecyclerView termsView = (RecyclerView) _$_findCachedViewById(ViewIds.rv_terms_conditions);
            termsView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The toggle callback holds this activity so the adapter can report footer taps back
            // to it.
            this.termsAdapter = new TermsAdapter(this, terms, new RewardsDetailsToggleCallback(this));
            termsAdapter.setShowFooter(getViewModel().hasMoreTermsItems());
            termsAdapter.setExpanded(getViewModel().isLimitTerms());
            RecyclerView termsListView = (RecyclerView) _$_findCachedViewById(ViewIds.rv_terms_conditions);
            termsListView.setAdapter(termsAdapter);
        }

        // Initializing How It Works views
        ArrayList<HowItWorksItemModel> howItWorksList = getViewModel().getHowItWorks();
        if (howItWorksList != null) {
            RecyclerView howItWorksView = (RecyclerView) _$_findCachedViewById(ViewIds.rv_how_it_works);
            howItWorksView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // Built like the terms list, but with TermsConditionsAdapter and an enable callback
            // that holds this activity.
            howItWorksAdapter = new TermsConditionsAdapter(this, howItWorksList, new RewardsDetailsEnableCallback(this));
            howItWorksAdapter.setShowFooter(getViewModel().hasMoreHowItWorksItems());
            howItWorksAdapter.setExpanded(getViewModel().isLimitHowItWorks());
            RecyclerView howItWorksListView = (RecyclerView) _$_findCachedViewById(ViewIds.rv_how_it_works);
            howItWorksListView.setAdapter(howItWorksAdapter);
        }
    }

    /**
     * Runs on the main thread because it shows a dialog fragment. An event whose isSuccess is
     * false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRedeemSuccess(RedeemSuccess event) {
        if (event.isSuccess()) {
            RedeemSuccessDialogFragment.Companion.newInstance()
                    .show(getSupportFragmentManager(), "RedeemRewardSuccessDialogFragment");
        }
    }

    public final PermissionRequester getPermissionHandler() {
        return permissionHandler;
    }

    /**
     * The same lazy id-to-View cache: findViewById runs on a miss, and a stored null is looked up
     * again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public final RewardsDetailViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    public static final class Companion {
        /**
         * Stores the item under "rewards_details", which onCreate reads back with
         * getSerializableExtra, and starts the activity from the caller's context.
         */
        public final void start(Context context, RewardsItemModel rewards) {
            Intent intent = new Intent(context, RewardsDetailsActivity.class);
            intent.putExtra("rewards_details", rewards);
            context.startActivity(intent);
        }
    }
}
