/*
 * Shows one unit's details, prices, promotions and payment plans, with buttons for IxveTia, the
 * calculator, payment plans and booking. onViewCreated reads the unit id from the activity intent,
 * sets the click listeners and LiveData observers, and sets up the promotions list. onResume then
 * asks the UnitViewModel to load details, promotions and payment plans, and the results come back
 * through the observers. Views are found through a per-view cache that onDestroyView empties. Both
 * view models are created lazily from the hosting activity.
 */
package app.promotions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import app.util.FormatExt;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import app.ViewIds;
import app.analytics.events.FilterNavigator;
import app.base.BaseFragment;
import app.notification.PermissionRequester;
import app.ixvetia.IxveTiaViewModel;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.common.ui.PaymentPlanCardView;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import javax.inject.Inject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.reflect.KProperty;

public final class UnitDetailsFragment extends BaseFragment {
    /**
     * Property handles for the two lazily created view models, built once in the static
     * initializer.
     */
    public static final KProperty[] delegatedProperties;
    @Inject
    public PermissionRequester permissionHandler;
    @Inject
    public FilterNavigator analyticsTracker;
    /**
     * Set from the intent in onViewCreated; any read through the checked paths before that throws
     * an uninitialized-property exception.
     */
    public String unitId;
    /**
     * Created on the first findCachedView call and emptied in onDestroyView, so views from a
     * destroyed layout are not returned.
     */
    public HashMap viewCache;
    /**
     * Created once per fragment and attached to the promotions list again on each onViewCreated.
     */
    public final PromotionsAdapter promotionsAdapter;
    public final int layoutId = R.layout.fragment_unit_details;
    public final Lazy ixveTiaViewModelLazy;
    public final Lazy viewModelLazy;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final FilterNavigator getAnalyticsTracker() {
        FilterNavigator filterNavigator = this.analyticsTracker;
        if (filterNavigator != null) {
            return filterNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
        throw null;
    }

    public final PermissionRequester getPermissionHandler() {
        PermissionRequester permissionRequester = this.permissionHandler;
        if (permissionRequester != null) {
            return permissionRequester;
        }
        Intrinsics.throwUninitializedPropertyAccessException("permissionHandler");
        throw null;
    }

    @Override
    public void onResume() {
        // Because loading happens here, all three requests run again each time the screen returns
        // to the foreground, for example after coming back from booking or login.
        super.onResume();
        UnitViewModel viewModel2 = getViewModel();
        String str = this.unitId;
        // unitId is checked before each of the three calls; if it is unset, the first check throws
        // and nothing loads.
        if (str != null) {
            viewModel2.loadUnitDetails(str);
            UnitViewModel viewModel22 = getViewModel();
            String str2 = this.unitId;
            if (str2 != null) {
                viewModel22.loadPromotions(str2);
                UnitViewModel viewModel23 = getViewModel();
                String str3 = this.unitId;
                if (str3 != null) {
                    viewModel23.loadPaymentPlans(str3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("unitId");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("unitId");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unitId");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            Activity requireActivity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull((Object) requireActivity, "requireActivity()");
            // The id comes from the hosting activity's intent under "unit_id", and a missing extra
            // throws here.
            String stringExtra = requireActivity.getIntent().getStringExtra("unit_id");
            Intrinsics.checkExpressionValueIsNotNull((Object) stringExtra, "requireActivity().intent\u2026tra(UnitActivity.UNIT_ID)");
            // It is stored before the listeners and observers are set up, since they and the
            // onResume loads all read it.
            this.unitId = stringExtra;
            ((AppCompatButton) findCachedView(ViewIds.unitIxveTiaButton)).setOnClickListener(new IxveTiaClickListener(this));
            ((AppCompatButton) findCachedView(ViewIds.unitCalculatorButton)).setOnClickListener(new CalculatorClickListener(this));
            ((PaymentPlanCardView) findCachedView(ViewIds.paymentPlansCardView)).setOnPaymentScheduleClicked(new PaymentPlanClickListener(this));
            ((AppCompatButton) findCachedView(ViewIds.unitBookButton)).setOnClickListener(new BookClickListener(this));
            // The observers are tied to the view lifecycle owner, so they stop after onDestroyView
            // and are not doubled when the view is recreated.
            getViewModel().getPaymentPlans().observe(getViewLifecycleOwner(), new PaymentPlansObserver(this));
            getViewModel().getUnitDetails().observe(getViewLifecycleOwner(), new UnitDetailsObserver(this));
            getViewModel().getPromotionsList().observe(getViewLifecycleOwner(), new PromotionsObserver(this));
            getViewModel().getCurrency().observe(getViewLifecycleOwner(), new PriceCurrencyObserver(this));
            RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.promotionsList);
            Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "promotionsList");
            // The promotions list gets a default vertical LinearLayoutManager before the adapter
            // is attached.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.promotionsList);
            Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView2, "promotionsList");
            recyclerView2.setAdapter(this.promotionsAdapter);
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "view");
        throw null;
    }

    /**
     * The static accessor the listeners use for unitId; it throws if onViewCreated has not set it
     * yet.
     */
    public static final String getUnitId(UnitDetailsFragment unitDetailsFragment) {
        String str = unitDetailsFragment.unitId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("unitId");
        throw null;
    }

    public static final void openLogin(UnitDetailsFragment unitDetailsFragment) {
        // If the fragment is detached, getActivity returns null and nothing happens.
        Activity activity = unitDetailsFragment.getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, LoginActivity.class);
            // The login intent gets a true flag under the key LoginActivity reports, plus the same
            // unit data that BookClickListener passes to the booking launcher.
            intent.putExtra(LoginActivity.companion.getExtraKey(), true);
            String str = unitDetailsFragment.unitId;
            if (str != null) {
                intent.putExtra("EXTRA_SELECTED_UNIT_ID", str);
                intent.putExtra("EXTRA_SPA_TYPE", unitDetailsFragment.getViewModel().getSpaType());
                intent.putExtra("EXTRA_TOTAL_PRICE", String.valueOf(unitDetailsFragment.getViewModel().getTotalPrice()));
                intent.putExtra("EXTRA_UNIT_NAME", unitDetailsFragment.getViewModel().getUnitName());
                intent.putExtra("EXTRA_PROJECT_NAME", unitDetailsFragment.getViewModel().getPropertyName());
                intent.putExtra("EXTRA_UNIT_IMAGE", unitDetailsFragment.getViewModel().getImageUrl());
                intent.putExtra("EXTRA_PROMOTIONS", unitDetailsFragment.getViewModel().getPromotions());
                activity.startActivity(intent);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("unitId");
            throw null;
        }
    }

    public static final void bindUnitDetails(UnitDetailsFragment unitDetailsFragment, UnitDetailsDto unitDetailsDto) {
        // The area is rounded to the nearest int before formatting, for example 1234.6 becomes
        // 1235, followed by a space and the imperial unit label.
        String string = unitDetailsFragment.getResources().getString(R.string.unit_area_imperial_unit);
        String b = FormatExt.formatNumber(MathKt.roundToInt(unitDetailsDto.getArea()));
        TextView textView = (TextView) unitDetailsFragment.findCachedView(ViewIds.areaValue);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "areaValue");
        textView.setText(b + " " + string);
        TextView textView2 = (TextView) unitDetailsFragment.findCachedView(ViewIds.bedroomTypeValue);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "bedroomTypeValue");
        // A bedroom type equal to the studio shortcut string shows as the full studio label; any
        // other value is shown unchanged.
        textView2.setText(Intrinsics.areEqual((Object) unitDetailsDto.getBedroomType(), (Object) unitDetailsFragment.getResources().getString(R.string.unit_studio_shortcut)) ? unitDetailsFragment.getResources().getString(R.string.unit_studio) : unitDetailsDto.getBedroomType());
        TextView textView3 = (TextView) unitDetailsFragment.findCachedView(ViewIds.unitTypeValue);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView3, "unitTypeValue");
        textView3.setText(unitDetailsDto.getUnitType());
        TextView textView4 = (TextView) unitDetailsFragment.findCachedView(ViewIds.viewTypeValue);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView4, "viewTypeValue");
        CharSequence viewType = unitDetailsDto.getViewType();
        // A null or empty view type falls back to the unavailable label.
        textView4.setText(viewType == null || viewType.length() == 0 ? unitDetailsFragment.getResources().getString(R.string.unit_view_unavailable) : unitDetailsDto.getViewType());
        TextView textView5 = (TextView) unitDetailsFragment.findCachedView(ViewIds.acdValue);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView5, "acdValue");
        // The view model's formatHandoverQuarter turns the acd date into the displayed text.
        textView5.setText(unitDetailsFragment.getViewModel().formatHandoverQuarter(unitDetailsDto.getAcdDate()));
        TextView textView6 = (TextView) unitDetailsFragment.findCachedView(ViewIds.propertyStatusValue);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView6, "propertyStatusValue");
        textView6.setText(unitDetailsDto.getPropertyStatus());
        TextView textView7 = (TextView) unitDetailsFragment.findCachedView(ViewIds.constructionPercentValue);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView7, "constructionPercentValue");
        // The percentage is rounded, for example 67.5 gives 68 and shows "68%".
        textView7.setText(String.valueOf(MathKt.roundToInt(unitDetailsDto.getReraPercent())) + "%");
        TextView textView8 = (TextView) unitDetailsFragment.findCachedView(ViewIds.priceValue);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView8, "priceValue");
        // The int cast truncates prices toward zero rather than rounding, so 999.99 shows as 999;
        // values above Integer.MAX_VALUE become Integer.MAX_VALUE.
        textView8.setText(FormatExt.formatNumber((int) unitDetailsDto.getBasePrice()));
        TextView textView9 = (TextView) unitDetailsFragment.findCachedView(ViewIds.vatValue);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView9, "vatValue");
        textView9.setText(FormatExt.formatNumber((int) unitDetailsDto.getVat()));
        TextView textView10 = (TextView) unitDetailsFragment.findCachedView(ViewIds.totalPriceValue);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView10, "totalPriceValue");
        textView10.setText(FormatExt.formatNumber((int) unitDetailsDto.getTotalPrice()));
    }

    public static final void showPermissionDeniedSnackbar(UnitDetailsFragment unitDetailsFragment) {
        // The snackbar anchors on the cached scroll view container and shows the
        // declined-permission message for LENGTH_LONG.
        Snackbar.make((ScrollView) unitDetailsFragment.findCachedView(ViewIds.scrollViewContainer), (int) R.string.read_write_permission_declined, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        // The cache may not exist yet if no view was ever looked up.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // The same members under the names the observers use.

    public View _$_findCachedViewById(int i) {
        return findCachedView(i);
    }

    public final void bindUnitDetails(UnitDetailsDto unitDetailsDto) {
        bindUnitDetails(this, unitDetailsDto);
    }

    // Looks up views by id once and keeps them until the view is destroyed
    public View findCachedView(int i) {
        // The cache map is created on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        HashMap hashMap = this.viewCache;
        View view = (View) hashMap.get(Integer.valueOf(i));
        // On a cache miss the id is looked up in the current view and the result is stored; a null
        // result is stored too, so the next call searches again.
        if (view == null) {
            View view2 = getView();
            // Before the view exists or after it is gone there is no root, so null is returned and
            // nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            hashMap.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final UnitViewModel getViewModel() {
        Lazy lazy = this.viewModelLazy;
        // The property handle is read, but only the lazy supplies the value: it is created on the
        // first call and reused after that.
        KProperty property = delegatedProperties[0];
        return (UnitViewModel) ((Lazy) lazy).getValue();
    }

    public UnitDetailsFragment() {
        // View models are shared with the hosting activity
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireActivity makes the first access throw if the fragment is not attached;
                // the lazy keeps the result, so later calls return the same instance.
                return (UnitViewModel) ViewModelProviders.of(UnitDetailsFragment.this.requireActivity(), UnitDetailsFragment.this.getViewModelFactory()).get(UnitViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
        final class IxveTiaViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (IxveTiaViewModel) ViewModelProviders.of(UnitDetailsFragment.this.requireActivity(), UnitDetailsFragment.this.getViewModelFactory()).get(IxveTiaViewModel.class);
            }

            public IxveTiaViewModelInitializer() {
                super(0);
            }
        }
        this.ixveTiaViewModelLazy = LazyKt.lazy(new IxveTiaViewModelInitializer());
        this.promotionsAdapter = new PromotionsAdapter();
    }

    public static final UnitViewModel getViewModelFrom(UnitDetailsFragment unitDetailsFragment) {
        // The static accessor that CalculatorClickListener uses to reach the view model.
        return unitDetailsFragment.getViewModel();
    }

    static {
        // Order matters. Index 0 is viewModel and index 1 is ixveTiaViewModel, which
        // IxveTiaClickListener reads by index.
        KProperty viewModelProperty = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UnitDetailsFragment.class), "viewModel", "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/unitdetails/UnitDetailsViewModel;"));
        KProperty ixveTiaViewModelProperty = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UnitDetailsFragment.class), "ixveTiaViewModel", "getIxveTiaViewModel()Lcom/eldevex/damacagentsapp/android/feature/ixvetia/IxveTiaViewModel;"));
        delegatedProperties = new KProperty[]{viewModelProperty, ixveTiaViewModelProperty};
    }

    @Override
    public void onDestroyView() {
        // The parent's teardown runs first, then the cache is emptied so the next view gets fresh
        // lookups.
        super.onDestroyView();
        clearViewCache();
    }
}
