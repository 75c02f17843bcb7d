/*
 * Hosts the lead-creation screen: onCreate inflates the layout, installs the toolbar as the
 * support action bar with an up arrow, adds a CreateLeadFragment to the container on first
 * creation only, and tints the toolbar's navigation icon black. Pressing up runs the same path as
 * the back button. View lookups go through findCachedViewById, which keeps found views in a lazily
 * created map.
 */
package com.eldevex.damacagentsapp.android.feature.leads;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ViewIds;
import app.base.SessionEventActivity;
import app.leads.CreateLeadFragment;

import com.eldevex.damacagentsapp.android.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class CreateLeadActivity extends SessionEventActivity {
   /**
    * Maps view ids to views already found; stays null until the first findCachedViewById call.
    */
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_create_lead);
      this.setSupportActionBar((Toolbar)this.findCachedViewById(ViewIds.toolbar));
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowHomeEnabled(true);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      // After recreation savedInstanceState is non-null and the fragment manager restores the
      // fragment itself, so adding it again here would stack a duplicate.
      if (savedInstanceState == null) {
         CreateLeadFragment fragment = new CreateLeadFragment();
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentManager.beginTransaction()");
         transaction.add(R.id.container, fragment, "CreateLeadFragment");
         transaction.commit();
      }
      // This runs after setSupportActionBar and setDisplayHomeAsUpEnabled, so the toolbar already
      // carries its up icon; if no icon is set, tinting is skipped.
      Toolbar toolbar = (Toolbar)this.findCachedViewById(ViewIds.toolbar);
      Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
      Drawable drawable = toolbar.getNavigationIcon();
      if (drawable != null) {
         int color = ContextCompat.getColor(this, R.color.black);
         // SRC_ATOP keeps the icon's shape and paints its visible pixels black.
         drawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP));
      }

   }

   @Override
   public boolean onSupportNavigateUp() {
      // Up behaves exactly like back; returning true reports the navigation as handled.
      this.onBackPressed();
      return true;
   }

   public View findCachedViewById(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // The int id is boxed to an Integer key; a null from findViewById is stored too, but a null
      // get result triggers a fresh lookup, so missing ids are searched on every call.
      View view = (View)this.viewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }
}
