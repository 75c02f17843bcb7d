/*
 * Copies each CalculatorData result onto the calculator fragment's views whenever the observed
 * value changes. Money amounts go through FormatExt.formatNumber, while counts and the monthly
 * rate are written as plain strings, and the input fields are refilled from the result. The four
 * seek bars are placed by shifting the result values back to bar positions, and the result bar is
 * set from the ratio and redrawn. Every view is fetched with the fragment's findCachedView, so the
 * fragment's views must exist when a value arrives.
 */
package app.calculator.ui;

import app.util.FormatExt;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.calculator.model.CalculatorData;
import com.eldevex.damacagentsapp.android.feature.calculator.CalculatorFragment;

import app.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class CalculatorResultObserver<T> implements Observer {
    public final CalculatorFragment fragment;

    @Override
    public void onChanged(Object value) {
        // The observer is raw, so the value is cast; anything that is not a CalculatorData throws
        // ClassCastException.
        CalculatorData result = (CalculatorData) value;
        TextView monthlyPrice = (TextView)this.fragment.findCachedView(ViewIds.monthlyPrice);
        Intrinsics.checkExpressionValueIsNotNull((Object)monthlyPrice, "monthlyPrice");
        monthlyPrice.setText((CharSequence)FormatExt.formatNumber(result.getMonthlyInstalment()));
        TextView totalOver = (TextView)this.fragment.findCachedView(ViewIds.totalOver);
        Intrinsics.checkExpressionValueIsNotNull((Object)totalOver, "totalOver");
        totalOver.setText((CharSequence)FormatExt.formatNumber(result.getTotalAmountOverYears()));
        TextView totalOverDesc = (TextView)this.fragment.findCachedView(ViewIds.totalOverDesc);
        Intrinsics.checkExpressionValueIsNotNull((Object)totalOverDesc, "totalOverDesc");
        // Fills the string's placeholder with the loan years as text, such as "25".
        totalOverDesc.setText((CharSequence)this.fragment.getString(R.string.total_over_amount_period,
                new Object[]{String.valueOf(result.getLoanYears())}));
        ((EditText)this.fragment.findCachedView(ViewIds.totalPriceAmount)).setText((CharSequence)String.valueOf((int)result.getTotalPrice()));
        ((EditText)this.fragment.findCachedView(ViewIds.loanAmount)).setText((CharSequence)String.valueOf(result.getLoanYears()));
        ((EditText)this.fragment.findCachedView(ViewIds.downPaymentAmount)).setText((CharSequence)String.valueOf((int)result.getDownPaymentPercent()));
        ((EditText)this.fragment.findCachedView(ViewIds.interestAmount)).setText((CharSequence)String.valueOf((int)result.getInterestRatePercent()));
        // The fee labels below show the amounts recalculate derived, each formatted the same way.
        TextView landValue = (TextView)this.fragment.findCachedView(ViewIds.landValue);
        Intrinsics.checkExpressionValueIsNotNull((Object)landValue, "landValue");
        landValue.setText((CharSequence)FormatExt.formatNumber(result.getLandFee()));
        TextView regValue = (TextView)this.fragment.findCachedView(ViewIds.regValue);
        Intrinsics.checkExpressionValueIsNotNull((Object)regValue, "regValue");
        regValue.setText((CharSequence)FormatExt.formatNumber(result.getRegistrationFee()));
        TextView mortRegValue = (TextView)this.fragment.findCachedView(ViewIds.mortRegValue);
        Intrinsics.checkExpressionValueIsNotNull((Object)mortRegValue, "mortRegValue");
        mortRegValue.setText((CharSequence)FormatExt.formatNumber(result.getMortgageRegistration()));
        TextView agencyValue = (TextView)this.fragment.findCachedView(ViewIds.agencyValue);
        Intrinsics.checkExpressionValueIsNotNull((Object)agencyValue, "agencyValue");
        agencyValue.setText((CharSequence)FormatExt.formatNumber(result.getAgencyFee()));
        TextView bankValue = (TextView)this.fragment.findCachedView(ViewIds.bankValue);
        Intrinsics.checkExpressionValueIsNotNull((Object)bankValue, "bankValue");
        bankValue.setText((CharSequence)FormatExt.formatNumber(result.getBankFee()));
        TextView valuationValue = (TextView)this.fragment.findCachedView(ViewIds.valuationValue);
        Intrinsics.checkExpressionValueIsNotNull((Object)valuationValue, "valuationValue");
        valuationValue.setText((CharSequence)FormatExt.formatNumber(result.getValuation()));
        TextView purchaseValue = (TextView)this.fragment.findCachedView(ViewIds.purchaseValue);
        Intrinsics.checkExpressionValueIsNotNull((Object)purchaseValue, "purchaseValue");
        purchaseValue.setText((CharSequence)FormatExt.formatNumber(result.getTotalPurchase()));
        TextView loanValue = (TextView)this.fragment.findCachedView(ViewIds.loanValue);
        Intrinsics.checkExpressionValueIsNotNull((Object)loanValue, "loanValue");
        // The loan total is cast to int before formatting, so any fraction is dropped.
        loanValue.setText((CharSequence)FormatExt.formatNumber((int)result.getTotalLoan()));
        TextView numberInstalmentsValue = (TextView)this.fragment.findCachedView(ViewIds.numberInstalmentsValue);
        Intrinsics.checkExpressionValueIsNotNull((Object)numberInstalmentsValue, "numberInstalmentsValue");
        numberInstalmentsValue.setText((CharSequence)String.valueOf(result.getInstalmentsNumber()));
        TextView monthInterestValue = (TextView)this.fragment.findCachedView(ViewIds.monthInterestValue);
        Intrinsics.checkExpressionValueIsNotNull((Object)monthInterestValue, "monthInterestValue");
        // The monthly rate is rounded to two decimals again and shown as a plain number, for
        // example 0.33.
        monthInterestValue.setText((CharSequence)String.valueOf(FormatExt.roundToTwoDecimals(result.getMonthlyInterestRatePercent())));
        TextView monthInstalmentValue = (TextView)this.fragment.findCachedView(ViewIds.monthInstalmentValue);
        Intrinsics.checkExpressionValueIsNotNull((Object)monthInstalmentValue, "monthInstalmentValue");
        monthInstalmentValue.setText((CharSequence)FormatExt.formatNumber(result.getMonthlyInstalment()));
        ProgressBar resultBar = (ProgressBar)this.fragment.findCachedView(ViewIds.resultBar);
        Intrinsics.checkExpressionValueIsNotNull((Object)resultBar, "resultBar");
        // The ratio is used directly as the bar's progress.
        resultBar.setProgress(result.getRatio());
        SeekBar priceSeekBar = (SeekBar)this.fragment.findCachedView(ViewIds.priceSeekBar);
        Intrinsics.checkExpressionValueIsNotNull((Object)priceSeekBar, "priceSeekBar");
        // The bar position is the price minus 100,000. A price of 1,500,000 puts the bar at
        // 1,400,000, and 100,000 puts it at zero. The cast drops any fraction of the price.
        priceSeekBar.setProgress((int)(result.getTotalPrice() - (double)100000));
        SeekBar loanSeekBar = (SeekBar)this.fragment.findCachedView(ViewIds.loanSeekbar);
        Intrinsics.checkExpressionValueIsNotNull((Object)loanSeekBar, "loanSeekbar");
        // Loan years minus 5: 25 years gives position 20.
        loanSeekBar.setProgress(result.getLoanYears() - 5);
        SeekBar downPaymentSeekBar = (SeekBar)this.fragment.findCachedView(ViewIds.downPaymentSeekbar);
        Intrinsics.checkExpressionValueIsNotNull((Object)downPaymentSeekBar, "downPaymentSeekbar");
        // Percent times ten minus 100: 20 percent gives 100, and 10 percent gives 0.
        downPaymentSeekBar.setProgress(result.getDownPaymentPercent() * 10 - 100);
        SeekBar interestSeekBar = (SeekBar)this.fragment.findCachedView(ViewIds.interestSeekbar);
        Intrinsics.checkExpressionValueIsNotNull((Object)interestSeekBar, "interestSeekbar");
        // Percent times ten minus 10: 4 percent gives 30, and 1 percent gives 0. The result bar is
        // then invalidated so it redraws with the new progress.
        interestSeekBar.setProgress(result.getInterestRatePercent() * 10 - 10);
        ((ProgressBar)this.fragment.findCachedView(ViewIds.resultBar)).invalidate();
    }

    /**
     * Keeps the fragment whose views every update writes to.
     */
    public CalculatorResultObserver(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
}
