/*
 * Hosts the unit filter flow in one container view. onCreate shows the filter form and hands the
 * preselected filter from the launching intent to the view model. It then swaps in a results
 * fragment whenever the view model's units LiveData emits. The view model is created lazily
 * through the activity's factory. Every fragment change goes through replaceFragment, and both
 * calls here pass false, so nothing is added to the back stack and back from either fragment
 * finishes the activity.
 */
package com.eldevex.damacagentsapp.android.feature.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.ViewIds;
import app.auth.session.UnitFilterViewModel;
import app.auth.session.UnitSearchResultFragment;
import app.base.BaseActivity;
import app.base.SessionEventActivity;
import app.ui.filterunit.FilterUnitFragment;

import com.eldevex.damacagentsapp.android.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.List;

/**
 * Shows FilterUnitFragment first, then shows a UnitSearchResultFragment in its place each time the
 * view model's units list emits.
 */
public final class UnitFilterActivity extends SessionEventActivity {

    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UnitFilterActivity.class), "viewModel", "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/main/FilterUnitViewModel;"))};
    public static final Companion Companion = new Companion();
    public HashMap _$_findViewCache;
    /**
     * Holds the view model until it is first needed; the first getValue runs the initializer
     * below, and later calls return the same instance.
     */
    public final Lazy viewModel;

    public UnitFilterActivity() {
        final class ViewModelInitializer extends Lambda<UnitFilterViewModel> implements Function0<UnitFilterViewModel> {
            @Override
            public UnitFilterViewModel invoke() {
                BaseActivity activity = UnitFilterActivity.this;
                // Scoped to this activity, so the provider returns the same view model across
                // configuration changes instead of building a new one with the factory.
                return (UnitFilterViewModel) ViewModelProviders.of(activity, activity.getViewModelFactory()).get(UnitFilterViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        // The lookup is deferred to first use in onCreate, because the activity is not yet
        // attached when its constructor runs.
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Swaps the fragment shown in containerFrameLayout and can record the swap so back can undo
     * it. The int is a mask for defaulted arguments: with i = 2, z ends up false whatever was
     * passed; with i = 0, z is used as given.
     */
    public static void replaceFragment(UnitFilterActivity unitFilterActivity, Fragment fragment, boolean z, int i) {
        // bit 2 of the mask means "addToBackStack" was not given and defaults to false
        if ((i & 2) != 0) {
            z = false;
        }
        // Uses replace, so earlier fragments in the container are removed before the new one is
        // shown.
        FragmentTransaction add = unitFilterActivity.getSupportFragmentManager().beginTransaction().replace((int) R.id.containerFrameLayout, fragment);
        // Only with a back-stack entry does pressing back restore the previous fragment; without
        // one, back finishes the activity.
        if (z) {
            add = add.addToBackStack(null);
        }
        add.commit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_filter_unit);
        // Runs on every creation, including after recreation, so any restored fragment is replaced
        // by a fresh filter form.
        replaceFragment(this, new FilterUnitFragment(), false, 2);
        ((ImageButton) _$_findCachedViewById(ViewIds.backImageButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UnitFilterActivity.this.onBackPressed();
            }
        });
        // Null when the intent was built without this extra. The key must match the one
        // createIntent writes, and the value is published unchanged.
        UnitFilterViewModel.FilterHolder filterHolder = (UnitFilterViewModel.FilterHolder) getIntent().getParcelableExtra("preselected_filter_extra");
        Lazy lazy = this.viewModel;
        KProperty kProperty = $$delegatedProperties[0];
        ((UnitFilterViewModel) lazy.getValue()).publishFilterHolder(filterHolder);
        Lazy lazy2 = this.viewModel;
        KProperty kProperty2 = $$delegatedProperties[0];
        ((UnitFilterViewModel) lazy2.getValue()).getUnits().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                // Each emission builds a new results fragment with no arguments and off the back
                // stack, so back from the results leaves the activity rather than returning to the
                // form.
                UnitFilterActivity.replaceFragment(UnitFilterActivity.this, new UnitSearchResultFragment(), false, 2);
            }
        });
    }

    /**
     * Looks each view up once and caches it by id. A null result is cached too, but get then
     * returns null, so the lookup is simply retried on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final class Companion {
        /**
         * The filter holder travels as a parcelable extra under the same key that onCreate reads
         * back.
         */
        public final Intent createIntent(Context context, UnitFilterViewModel.FilterHolder filterHolder) {
            Intent intent = new Intent(context, UnitFilterActivity.class);
            intent.putExtra("preselected_filter_extra", filterHolder);
            return intent;
        }
    }

    /**
     * The main screen's way to open this screen (the filter icon): the same intent as
     * Companion.createIntent.
     */
    public static Intent newIntent(Context context, UnitFilterViewModel.FilterHolder filterHolder) {
        return Companion.createIntent(context, filterHolder);
    }
}
