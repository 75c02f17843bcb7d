/*
 * Shows the user's saved listings under a toolbar with an up arrow and no title. onCreate sets the
 * shared UnitFilterViewModel to the SAVED category and hosts a UnitListFragment for that same
 * category. It then asks the view model to refresh. The view model is built lazily through the
 * activity's view-model factory the first time onCreate touches it.
 */
package com.eldevex.damacagentsapp.android.feature.my_favorite;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.eldevex.damacagentsapp.android.R;
import app.ViewIds;
import app.ui.listing.ListingCategory;
import app.base.BaseActivity;
import app.base.SessionEventActivity;
import app.auth.session.UnitFilterViewModel;
import app.unit.list2.UnitListFragment;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class FavoriteActivity extends SessionEventActivity {

    /**
     * ViewModelProviders.of(activity) scopes the view model to this activity, so the same instance
     * is returned after a configuration change.
     */
    public final Lazy filterViewModel = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            BaseActivity activity = FavoriteActivity.this;
            return (UnitFilterViewModel) ViewModelProviders.of(activity, activity.getViewModelFactory()).get(UnitFilterViewModel.class);
        }
    });
    public HashMap viewCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        setSupportActionBar((Toolbar) findCachedView(ViewIds.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, so each of the three toolbar settings is guarded
        // separately.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setDisplayShowTitleEnabled(false);
        }

        ((UnitFilterViewModel) this.filterViewModel.getValue()).searchByType(ListingCategory.SAVED.getType());
        // A new fragment is built on every onCreate, but it is discarded when the tagged fragment
        // from a previous instance is still attached.
        UnitListFragment fragment = UnitListFragment.Companion.newInstance(ListingCategory.SAVED.getType());
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The transaction is opened unconditionally but committed only when the fragment is added;
        // commit schedules the add to run later rather than at once.
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // A fragment is added under the tag "FavoriteFragment" into R.id.container only if none was restored.
        if (supportFragmentManager.findFragmentByTag("FavoriteFragment") == null) {
            beginTransaction.add(R.id.container, fragment, "FavoriteFragment");
            beginTransaction.commit();
        }

        ((UnitFilterViewModel) this.filterViewModel.getValue()).refreshCurrent();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back key, and true marks the event as handled.
        onBackPressed();
        return true;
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
}
