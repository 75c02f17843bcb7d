/*
 * Drives a loan calculator form from four seek bars and four text fields. onViewCreated resets the
 * CalculatorViewModel, observes its result and currency symbol, and sets each bar's range and
 * listeners. onProgressChanged then turns each bar's progress into a value and pushes it to the
 * view model. Views are found through an id cache that lasts for one view only. onDetach reports
 * the current result to the analytics tracker.
 */
package com.eldevex.damacagentsapp.android.feature.calculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import app.ViewIds;
import app.calculator.ui.CalculatorResultObserver;
import app.calculator.ui.CalculatorViewModel;
import app.calculator.ui.DownPaymentOffsetMapper;
import app.calculator.ui.InterestOffsetMapper;
import app.calculator.ui.LabelObserver;
import app.calculator.ui.LoanYearsOffsetMapper;
import app.calculator.ui.PriceOffsetMapper;
import app.analytics.events.FilterNavigator;
import app.base.BaseFragment;
import app.ui.listener.EditTextFocusListener;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.calculator.model.CalculatorData;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CalculatorFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener, TextView.OnEditorActionListener {
   /**
    * Index 0 refers to currencyTextViews and index 1 to viewModel; getViewModel reads index 1.
    */
   public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CalculatorFragment.class), "currencyTextViews",
         "getCurrencyTextViews()Ljava/util/List;")),
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CalculatorFragment.class), "viewModel",
         "getViewModel()Lcom/eldevex/damacagentsapp/android/feature/calculator/CalculatorViewModel;"))};
   public final int layoutId = R.layout.fragment_calculator;
   public Lazy currencyTextViews;
   public final Lazy viewModel;
   public HashMap _$_findViewCache;
   /**
    * Must be injected before onDetach runs with a result present, or onDetach throws
    * UninitializedPropertyAccessException.
    */
   @Inject
   public FilterNavigator analyticsTracker;

   static {
      new Companion();
   }

   public int getLayoutId() {
      return this.layoutId;
   }

   public void onDetach() {
      // A report is sent only when a result has been calculated and the unit has a non-null id;
      // otherwise the fragment just detaches.
      CalculatorData data = (CalculatorData)this.getViewModel().getResultLiveData().getValue();
      if(data != null) {
         UnitDetailsDto unitDetails = this.getViewModel().getUnitDetails();
         if(unitDetails == null) {
            super.onDetach();
            return;
         }
         String id = unitDetails.getId();
         if(id == null) {
            super.onDetach();
            return;
         }
         FilterNavigator tracker = this.analyticsTracker;
         if(tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
            throw null;
         }

         double totalLoan = data.getTotalLoan();
         CalculatorViewModel model = this.getViewModel();
         UnitDetailsDto details;
         String propertyName;
         // A missing view model, unit or property name falls back to an empty string, so the
         // tracker always gets a non-null name.
         if(model == null || (details = model.getUnitDetails()) == null || (propertyName = details.getPropertyName()) == null) {
            propertyName = "";
         }

         // Sends the unit id, the result's total loan and the property name, in that order.
         tracker.applyRangeFilter(id, totalLoan, propertyName);
      }

      super.onDetach();
   }

   public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      boolean handled;
      boolean done;
      // 6 is EditorInfo.IME_ACTION_DONE. Only this action is consumed: the field loses focus and
      // the soft keyboard is forced hidden. Any other action returns false and is left to the
      // default handling.
      if(actionId == 6) {
         done = true;
         handled = done;
         if(v != null) {
            v.clearFocus();
            handled = done;
         }

         Activity activity = this.requireActivity();
         Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
         activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      } else {
         done = false;
         handled = done;
      }

      return handled;
   }

   /**
    * Picks the target by comparing the bar's id with each known bar's id in turn. fromUser is
    * ignored, so programmatic progress changes made after the listeners are attached also reach
    * the view model.
    */
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      Integer seekBarId;
      if(seekBar != null) {
         seekBarId = Integer.valueOf(seekBar.getId());
      } else {
         seekBarId = null;
      }

      // The check throws if the bar is not in the current view, for example when no view exists.
      SeekBar priceSeekBar = (SeekBar)this._$_findCachedViewById(ViewIds.priceSeekBar);
      Intrinsics.checkExpressionValueIsNotNull(priceSeekBar, "priceSeekBar");
      int priceSeekbarId = priceSeekBar.getId();
      if(seekBarId != null && seekBarId.intValue() == priceSeekbarId) {
         // Progress is offset so the bar's 0 to 2900000 range maps to a total price of 100000 to
         // 3000000. For example, progress 400000 gives 500000.
         this.getViewModel().setTotalPrice((double)(progress + 100000));
      } else {
         SeekBar loanSeekBar = (SeekBar)this._$_findCachedViewById(ViewIds.loanSeekbar);
         Intrinsics.checkExpressionValueIsNotNull(loanSeekBar, "loanSeekbar");
         int loanSeekbarId = loanSeekBar.getId();
         if(seekBarId != null && seekBarId.intValue() == loanSeekbarId) {
            // Range 0 to 25 maps to 5 to 30 loan years; progress 10 gives 15.
            this.getViewModel().setLoanYears(progress + 5);
         } else {
            SeekBar downPaymentSeekBar = (SeekBar)this._$_findCachedViewById(ViewIds.downPaymentSeekbar);
            Intrinsics.checkExpressionValueIsNotNull(downPaymentSeekBar, "downPaymentSeekbar");
            int downpaymentSeekbarId = downPaymentSeekBar.getId();
            if(seekBarId != null && seekBarId.intValue() == downpaymentSeekbarId) {
               // Range 0 to 400 maps to 100 to 500; progress 0 gives 100.
               this.getViewModel().setDownPaymentPercent(progress + 100);
            } else {
               SeekBar interestSeekBar = (SeekBar)this._$_findCachedViewById(ViewIds.interestSeekbar);
               Intrinsics.checkExpressionValueIsNotNull(interestSeekBar, "interestSeekbar");
               int interestSeekbarId = interestSeekBar.getId();
               if(seekBarId != null && seekBarId.intValue() == interestSeekbarId) {
                  // Range 0 to 90 maps to 10 to 100; progress 90 gives 100.
                  this.getViewModel().setInterestRate(progress + 10);
               }
            }
         }
      }

   }

   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   public void onStopTrackingTouch(SeekBar seekBar) {
   }

   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Resetting before observing means the observers first see the reset state, not a result
      // left over from an earlier view.
      this.getViewModel().resetCalculation();
      // Both observers are tied to the view lifecycle, so they stop receiving updates when this
      // view is destroyed.
      this.getViewModel().getResultLiveData().observe(this.getViewLifecycleOwner(), new CalculatorResultObserver(this));
      this.getViewModel().getCurrencySymbol().observe(this.getViewLifecycleOwner(), new LabelObserver(this));

      SeekBar priceSeekBar = (SeekBar)this._$_findCachedViewById(ViewIds.priceSeekBar);
      // The maximum must match the offset in onProgressChanged; changing one without the other
      // shifts the mapped values.
      priceSeekBar.setMax(2900000);
      priceSeekBar.setProgress(0);
      // The listener is attached after setProgress(0), so the reset position is not sent to the
      // view model through onProgressChanged.
      priceSeekBar.setOnSeekBarChangeListener(this);
      SeekBar loanSeekBar = (SeekBar)this._$_findCachedViewById(ViewIds.loanSeekbar);
      loanSeekBar.setMax(25);
      loanSeekBar.setProgress(0);
      loanSeekBar.setOnSeekBarChangeListener(this);
      SeekBar downPaymentSeekBar = (SeekBar)this._$_findCachedViewById(ViewIds.downPaymentSeekbar);
      downPaymentSeekBar.setMax(400);
      downPaymentSeekBar.setProgress(0);
      downPaymentSeekBar.setOnSeekBarChangeListener(this);
      SeekBar interestSeekBar = (SeekBar)this._$_findCachedViewById(ViewIds.interestSeekbar);
      interestSeekBar.setMax(90);
      interestSeekBar.setProgress(0);
      interestSeekBar.setOnSeekBarChangeListener(this);
      ProgressBar resultBar = (ProgressBar)this._$_findCachedViewById(ViewIds.resultBar);
      Intrinsics.checkExpressionValueIsNotNull(resultBar, "resultBar");
      // The result bar starts empty; only the result observer moves it.
      resultBar.setProgress(0);

      EditText totalPriceAmount = (EditText)this._$_findCachedViewById(ViewIds.totalPriceAmount);
      Intrinsics.checkExpressionValueIsNotNull(totalPriceAmount, "this");
      SeekBar priceInputSeekBar = (SeekBar)this._$_findCachedViewById(ViewIds.priceSeekBar);
      Intrinsics.checkExpressionValueIsNotNull(priceInputSeekBar, "priceSeekBar");
      PriceOffsetMapper priceMapper = PriceOffsetMapper.instance;
      // Each text field gets a focus listener that pairs it with its own bar and the offset mapper
      // for that bar. The same field, bar and mapper are paired below for loan years, down payment
      // and interest.
      totalPriceAmount.setOnFocusChangeListener(new EditTextFocusListener(totalPriceAmount, priceInputSeekBar, priceMapper));
      // Routes the keyboard Done action to onEditorAction.
      totalPriceAmount.setOnEditorActionListener(this);

      EditText loanAmount = (EditText)this._$_findCachedViewById(ViewIds.loanAmount);
      Intrinsics.checkExpressionValueIsNotNull(loanAmount, "this");
      SeekBar loanInputSeekBar = (SeekBar)this._$_findCachedViewById(ViewIds.loanSeekbar);
      Intrinsics.checkExpressionValueIsNotNull(loanInputSeekBar, "loanSeekbar");
      LoanYearsOffsetMapper loanMapper = LoanYearsOffsetMapper.instance;
      loanAmount.setOnFocusChangeListener(new EditTextFocusListener(loanAmount, loanInputSeekBar, loanMapper));
      loanAmount.setOnEditorActionListener(this);

      EditText downPaymentAmount = (EditText)this._$_findCachedViewById(ViewIds.downPaymentAmount);
      Intrinsics.checkExpressionValueIsNotNull(downPaymentAmount, "this");
      SeekBar downPaymentInputSeekBar = (SeekBar)this._$_findCachedViewById(ViewIds.downPaymentSeekbar);
      Intrinsics.checkExpressionValueIsNotNull(downPaymentInputSeekBar, "downPaymentSeekbar");
      DownPaymentOffsetMapper downPaymentMapper = DownPaymentOffsetMapper.instance;
      downPaymentAmount.setOnFocusChangeListener(new EditTextFocusListener(downPaymentAmount, downPaymentInputSeekBar, downPaymentMapper));
      downPaymentAmount.setOnEditorActionListener(this);

      EditText interestAmount = (EditText)this._$_findCachedViewById(ViewIds.interestAmount);
      Intrinsics.checkExpressionValueIsNotNull(interestAmount, "this");
      SeekBar interestInputSeekBar = (SeekBar)this._$_findCachedViewById(ViewIds.interestSeekbar);
      Intrinsics.checkExpressionValueIsNotNull(interestInputSeekBar, "interestSeekbar");
      InterestOffsetMapper interestMapper = InterestOffsetMapper.instance;
      interestAmount.setOnFocusChangeListener(new EditTextFocusListener(interestAmount, interestInputSeekBar, interestMapper));
      interestAmount.setOnEditorActionListener(this);
   }

   /**
    * Empties the id cache so no lookup returns a view from a destroyed layout.
    */
   public void clearViewCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * The same lookup as _$_findCachedViewById, under the name the observers use.
    */
   public View findCachedView(int id) {
      return this._$_findCachedViewById(id);
   }

   /**
    * The first call builds the view model and uses requireActivity, so it throws if the fragment
    * is not attached.
    */
   public final CalculatorViewModel getViewModel() {
      Lazy lazy = this.viewModel;
      KProperty property = $$delegatedProperties[1];
      return (CalculatorViewModel)lazy.getValue();
   }

   /**
    * Same caching as the activity's lookup, but it searches the fragment's root view.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         View root = this.getView();
         // Before a view exists or after it is gone, the lookup returns null and stores nothing.
         if(root == null) {
            cached = null;
            return cached;
         }

         view = root.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      cached = view;
      return cached;
   }

   public void onDestroyView() {
      super.onDestroyView();
      // The cache must be cleared here, because the next view reuses the same ids and would
      // otherwise be given the old views.
      this.clearViewCache();
      this.currencyTextViews = this.newCurrencyTextViews();
   }

   public CalculatorFragment() {
      // Resolved on first read, so it must be read only once the view exists. The list is built
      // again in onDestroyView for each new view.
      this.currencyTextViews = this.newCurrencyTextViews();
      // Scoped to the host activity, so it is the same instance that CalculatorActivity filled
      // with unit details, provided both use the same activity.
      this.viewModel = LazyKt.lazy(() -> ViewModelProviders.of(this.requireActivity(), this.getViewModelFactory()).get(CalculatorViewModel.class));
   }

   /**
    * Looks up twelve currency labels in a fixed order. The lookup runs on the first getValue,
    * against whatever view is current at that moment.
    */
   private Lazy newCurrencyTextViews() {
      return LazyKt.lazy(() -> CollectionsKt.listOf(new TextView[]{(TextView)this._$_findCachedViewById(ViewIds.monthlyCurrency),
            (TextView)this._$_findCachedViewById(ViewIds.totalOverCurrency),
            (TextView)this._$_findCachedViewById(ViewIds.totalPriceCurrency),
            (TextView)this._$_findCachedViewById(ViewIds.landCurrency),
            (TextView)this._$_findCachedViewById(ViewIds.regCurrency),
            (TextView)this._$_findCachedViewById(ViewIds.mortRegCurrency),
            (TextView)this._$_findCachedViewById(ViewIds.agencyCurrency),
            (TextView)this._$_findCachedViewById(ViewIds.bankCurrency),
            (TextView)this._$_findCachedViewById(ViewIds.valuationCurrency),
            (TextView)this._$_findCachedViewById(ViewIds.purchaseCurrency),
            (TextView)this._$_findCachedViewById(ViewIds.loanCurrency),
            (TextView)this._$_findCachedViewById(ViewIds.monthInstalmentCurrency)}));
   }

   public static final class Companion {
   }
}
