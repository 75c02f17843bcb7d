/*
 * Shows promotions as swipeable detail pages with a page indicator, driven by a
 * PromotionViewModel. onCreate wires the back button and asks the view model to load promotions
 * only when the network checker reports connectivity; otherwise it shows a no-network message. It
 * then observes the view model's view state. LOADING opens a progress dialog. LOADED closes it,
 * sizes the pager adapter and the indicator from the promotions list, and then attaches the
 * adapter. ERROR closes it and shows the view model's error message. The loadingDialog field
 * carries the open dialog from the LOADING branch to the later branches.
 */
package com.eldevex.damacagentsapp.android.feature.promotion;

import app.util.DialogExt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import app.ViewIds;
import app.base.SessionEventActivity;
import app.ui.listener.LoadState;
import app.notification.AppUtils;
import app.notification.NetworkChecker;
import app.notification.ProgressDialogFragment;
import app.promotion.viewmodel.PromotionDetailFragment;
import app.promotion.viewmodel.PromotionViewModel;

import androidx.fragment.app.FragmentPagerAdapter;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.promotion.data.Promotion;
import com.rd.PageIndicatorView;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PromotionsActivity extends SessionEventActivity {
    /**
     * The dialog opened for LOADING, kept so that LOADED or ERROR can dismiss it; each of those
     * branches sets it back to null afterwards.
     */
    public ProgressDialogFragment loadingDialog;
    public HashMap<Integer, View> _$_findViewCache;
    /**
     * Lazy, so the view model and the factory from the base class are only requested on the first
     * getViewModel call during onCreate, not while the activity is being constructed.
     */
    public final Lazy<PromotionViewModel> viewModelLazy;
    public final PromotionsPagerAdapter pagerAdapter;

    public PromotionsActivity() {
        viewModelLazy = LazyKt.lazy(() -> (PromotionViewModel) ViewModelProviders
                .of(PromotionsActivity.this, PromotionsActivity.this.getViewModelFactory())
                .get(PromotionViewModel.class));
        // The adapter's count starts at zero, and it is attached to the ViewPager only after
        // promotions have loaded.
        pagerAdapter = new PromotionsPagerAdapter(getSupportFragmentManager());
    }

    // Static accessor for the pager adapter
    public static final PromotionsPagerAdapter access$getPagerAdapter$p(PromotionsActivity activity) {
        return activity.pagerAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);
        ((ImageButton) _$_findCachedViewById(ViewIds.backButtonImageView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PromotionsActivity.this.onBackPressed();
            }
        });
        NetworkChecker networkChecker = NetworkChecker.INSTANCE;
        Context applicationContext = getApplicationContext();
        // When offline, loadPromotions is not requested here; the state observer below is
        // registered in both cases.
        if (networkChecker.isNetworkAvailable(applicationContext)) {
            getViewModel().loadPromotions();
        } else {
            String noNetworkMessage = getString(R.string.no_network);
            DialogExt.showMessageDialog(this, noNetworkMessage, NoOpAction.INSTANCE);
        }
        // LiveData hands an active observer the latest value, so a state set by loadPromotions
        // before this registration still reaches the switch below.
        getViewModel().getViewState().observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                LoadState loadState = (LoadState) value;
                // A null state is treated as LOADING, so the progress dialog appears even before
                // the view model publishes a state.
                LoadState state = loadState == null ? LoadState.LOADING : loadState;
                switch (state) {
                    case LOADING:
                        {
                            PromotionsActivity activity = PromotionsActivity.this;
                            String loadingMessage = activity.getString(R.string.loading);
                            // A new dialog is created for each LOADING update and replaces
                            // whatever the field held before.
                            activity.loadingDialog = new ProgressDialogFragment(loadingMessage);
                            ProgressDialogFragment dialogFragment = activity.loadingDialog;
                            if (dialogFragment != null) {
                                AppUtils appUtils = AppUtils.INSTANCE;
                                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                appUtils.showProgressDialog(supportFragmentManager, dialogFragment);
                            }
                            break;
                        }
                    case LOADED:
                        {
                            ProgressDialogFragment dialogFragment = PromotionsActivity.this.loadingDialog;
                            if (dialogFragment != null) {
                                AppUtils.INSTANCE.dismissProgressDialog(dialogFragment);
                            }
                            PromotionsActivity activity = PromotionsActivity.this;
                            activity.loadingDialog = null;
                            List<Promotion> promotions = (List) activity.getViewModel().getPromotionsState().getValue();
                            // Exactly one promotion hides the bottom view. A null list, an empty
                            // list, or two or more promotions leave it visible.
                            if (promotions != null && promotions.size() == 1) {
                                View bottomView = activity._$_findCachedViewById(ViewIds.bottomView);
                                bottomView.setVisibility(View.GONE);
                            } else {
                                View bottomView = activity._$_findCachedViewById(ViewIds.bottomView);
                                bottomView.setVisibility(View.VISIBLE);
                            }
                            // The count is set before setAdapter because ViewPager reads getCount
                            // when an adapter is attached. For example, three promotions give
                            // three pages and three indicator dots, and a null list gives zero of
                            // each.
                            PromotionsActivity.access$getPagerAdapter$p(activity)
                                    .setCurrentCount(promotions != null ? promotions.size() : 0);
                            PageIndicatorView pageIndicatorView =
                                    (PageIndicatorView) activity._$_findCachedViewById(ViewIds.pageIndicatorView);
                            pageIndicatorView.setCount(promotions != null ? promotions.size() : 0);
                            ViewPager viewPager = (ViewPager) activity._$_findCachedViewById(ViewIds.viewPager);
                            viewPager.setAdapter(PromotionsActivity.access$getPagerAdapter$p(activity));
                            break;
                        }
                    case ERROR:
                        {
                            ProgressDialogFragment dialogFragment = PromotionsActivity.this.loadingDialog;
                            if (dialogFragment != null) {
                                AppUtils.INSTANCE.dismissProgressDialog(dialogFragment);
                            }
                            PromotionsActivity activity = PromotionsActivity.this;
                            activity.loadingDialog = null;
                            // An ERROR state without a message only dismisses the progress dialog
                            // and shows nothing else.
                            if (activity.getViewModel().getErrorMessage() != null) {
                                String errorMessage = activity.getViewModel().getErrorMessage();
                                DialogExt.showMessageDialog(activity, errorMessage == null ? "" : errorMessage,
                                        app.promotion.viewmodel.NoOpAction.INSTANCE);
                            }
                            break;
                        }
                    default:
                        break;
                }
            }
        });
    }

    public final PromotionViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    /**
     * The same lazy id-to-View cache: findViewById runs on a miss, and a stored null triggers a
     * fresh lookup on the next call.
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

    /**
     * The page count is whatever setCurrentCount last stored, not a value read from data. Each
     * page is a PromotionDetailFragment built from its index.
     */
    public final class PromotionsPagerAdapter extends FragmentPagerAdapter {
        public int currentCount;

        public PromotionsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return currentCount;
        }

        public final void setCurrentCount(int count) {
            currentCount = count;
        }

        @Override
        public PromotionDetailFragment getItem(int position) {
            // Only the position is passed. The count set in LOADED keeps positions in the range 0
            // to size minus 1 of the promotions list.
            return PromotionDetailFragment.FACTORY.newInstance(position);
        }
    }
}
