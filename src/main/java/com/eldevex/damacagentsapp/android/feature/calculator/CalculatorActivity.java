/*
 * Shows the calculator screen for one unit. Launcher.start puts a UnitDetailsDto into an intent
 * under "unit_details_extra". onCreate inflates the layout, wires the back and menu icons to
 * ClickListener, and passes the unit from the intent to the activity-scoped CalculatorViewModel.
 */
package com.eldevex.damacagentsapp.android.feature.calculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import app.ViewIds;
import app.calculator.ui.CalculatorViewModel;
import app.base.BaseActivity;
import app.base.SessionEventActivity;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CalculatorActivity extends SessionEventActivity {
   /**
    * Reflective reference to the viewModel property; the only use shown is the index read in
    * onCreate.
    */
   public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CalculatorActivity.class), "viewModel",
         "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/calculator/CalculatorViewModel;"))};
   public static final Launcher launcher = new Launcher();
   /**
    * Created on the first lookup and maps a view id to the view found for it.
    */
   public HashMap _$_findViewCache;
   public final Lazy viewModel;

   public CalculatorActivity() {
      // The lazy is resolved on the first getValue, in onCreate, so the view model is built only
      // once the activity is attached and can supply its factory.
      this.viewModel = LazyKt.lazy(() -> {
         BaseActivity activity = this;
         return ViewModelProviders.of(activity, activity.getViewModelFactory()).get(CalculatorViewModel.class);
      });
   }

   /**
    * Checks the map first and calls findViewById only on a miss, storing the result. A null result
    * is stored too, but because null reads as a miss it is looked up again next time.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be set before the icon lookups below, or findViewById returns null and the
      // ImageView calls fail.
      this.setContentView(R.layout.activity_calculator);
      ((ImageView)this._$_findCachedViewById(ViewIds.backButton)).setOnClickListener(new ClickListener(0, this));
      ((ImageView)this._$_findCachedViewById(ViewIds.menuIcon)).setOnClickListener(new ClickListener(1, this));
      KProperty property = $$delegatedProperties[0];
      ((CalculatorViewModel)this.viewModel.getValue()).setUnitDetails((UnitDetailsDto)this.getIntent().getParcelableExtra("unit_details_extra"));
   }

   public static final class Launcher {
      /**
       * Throws if either argument is null. The same extra key is read back in onCreate.
       */
      public final void start(Context context, UnitDetailsDto unitDetails) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intrinsics.checkParameterIsNotNull(unitDetails, "unitDetails");
         Intent intent = new Intent(context, CalculatorActivity.class);
         intent.putExtra("unit_details_extra", unitDetails);
         context.startActivity(intent);
      }
   }
}
