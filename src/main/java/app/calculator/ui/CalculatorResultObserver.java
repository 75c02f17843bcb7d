package app.calculator.ui;

import android.support.v4.media.session.MediaSessionCompat;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import b1.n.t;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.calculator.model.CalculatorData;
import com.eldevex.damacagentsapp.android.feature.calculator.CalculatorFragment;

import app.ViewIds;

import app.util.collections.i;

/**
 * Copies every field of a calculation result onto the calculator screen, filling text labels,
 * input fields and seek bars.
 */
public final class CalculatorResultObserver<T> implements t {
    public final CalculatorFragment fragment;

    @Override
    public void a(Object value) {
        // The value must be a CalculatorData; anything else throws ClassCastException here.
        CalculatorData result = (CalculatorData) value;
        TextView monthlyPrice = (TextView)this.fragment.findCachedView(ViewIds.monthlyPrice);
        i.a((Object)monthlyPrice, "monthlyPrice");
        monthlyPrice.setText((CharSequence)MediaSessionCompat.b(result.getMonthlyInstalment()));
        TextView totalOver = (TextView)this.fragment.findCachedView(ViewIds.totalOver);
        i.a((Object)totalOver, "totalOver");
        totalOver.setText((CharSequence)MediaSessionCompat.b(result.getTotalAmountOverYears()));
        TextView totalOverDesc = (TextView)this.fragment.findCachedView(ViewIds.totalOverDesc);
        i.a((Object)totalOverDesc, "totalOverDesc");
        // The loan years fill the period placeholder of the string resource.
        totalOverDesc.setText((CharSequence)this.fragment.getString(R.string.total_over_amount_period,
                new Object[]{String.valueOf(result.getLoanYears())}));
        ((EditText)this.fragment.findCachedView(ViewIds.totalPriceAmount)).setText((CharSequence)String.valueOf(result.getTotalPrice()));
        ((EditText)this.fragment.findCachedView(ViewIds.loanAmount)).setText((CharSequence)String.valueOf(result.getLoanYears()));
        ((EditText)this.fragment.findCachedView(ViewIds.downPaymentAmount)).setText((CharSequence)String.valueOf((int)result.getDownPaymentPercent()));
        ((EditText)this.fragment.findCachedView(ViewIds.interestAmount)).setText((CharSequence)String.valueOf((int)result.getInterestRatePercent()));
        TextView landValue = (TextView)this.fragment.findCachedView(ViewIds.landValue);
        i.a((Object)landValue, "landValue");
        landValue.setText((CharSequence)MediaSessionCompat.b(result.getLandFee()));
        TextView regValue = (TextView)this.fragment.findCachedView(ViewIds.regValue);
        i.a((Object)regValue, "regValue");
        regValue.setText((CharSequence)MediaSessionCompat.b(result.getRegistrationFee()));
        TextView mortRegValue = (TextView)this.fragment.findCachedView(ViewIds.mortRegValue);
        i.a((Object)mortRegValue, "mortRegValue");
        mortRegValue.setText((CharSequence)MediaSessionCompat.b(result.getMortgageRegistration()));
        TextView agencyValue = (TextView)this.fragment.findCachedView(ViewIds.agencyValue);
        i.a((Object)agencyValue, "agencyValue");
        agencyValue.setText((CharSequence)MediaSessionCompat.b(result.getAgencyFee()));
        TextView bankValue = (TextView)this.fragment.findCachedView(ViewIds.bankValue);
        i.a((Object)bankValue, "bankValue");
        bankValue.setText((CharSequence)MediaSessionCompat.b(result.getBankFee()));
        TextView valuationValue = (TextView)this.fragment.findCachedView(ViewIds.valuationValue);
        i.a((Object)valuationValue, "valuationValue");
        valuationValue.setText((CharSequence)MediaSessionCompat.b(result.getValuation()));
        TextView purchaseValue = (TextView)this.fragment.findCachedView(ViewIds.purchaseValue);
        i.a((Object)purchaseValue, "purchaseValue");
        purchaseValue.setText((CharSequence)MediaSessionCompat.b(result.getTotalPurchase()));
        TextView loanValue = (TextView)this.fragment.findCachedView(ViewIds.loanValue);
        i.a((Object)loanValue, "loanValue");
        // The total loan is cast to int before formatting, so any fraction is dropped.
        loanValue.setText((CharSequence)MediaSessionCompat.b((int)result.getTotalLoan()));
        TextView numberInstalmentsValue = (TextView)this.fragment.findCachedView(ViewIds.numberInstalmentsValue);
        i.a((Object)numberInstalmentsValue, "numberInstalmentsValue");
        numberInstalmentsValue.setText((CharSequence)String.valueOf(result.getInstalmentsNumber()));
        TextView monthInterestValue = (TextView)this.fragment.findCachedView(ViewIds.monthInterestValue);
        i.a((Object)monthInterestValue, "monthInterestValue");
        monthInterestValue.setText((CharSequence)String.valueOf(MediaSessionCompat.a(result.getMonthlyInterestRatePercent())));
        TextView monthInstalmentValue = (TextView)this.fragment.findCachedView(ViewIds.monthInstalmentValue);
        i.a((Object)monthInstalmentValue, "monthInstalmentValue");
        monthInstalmentValue.setText((CharSequence)MediaSessionCompat.b(result.getMonthlyInstalment()));
        ProgressBar resultBar = (ProgressBar)this.fragment.findCachedView(ViewIds.resultBar);
        i.a((Object)resultBar, "resultBar");
        // The ratio is a percentage computed in recalculate and is used directly as progress.
        resultBar.setProgress(result.getRatio());
        SeekBar priceSeekBar = (SeekBar)this.fragment.findCachedView(ViewIds.priceSeekBar);
        i.a((Object)priceSeekBar, "priceSeekBar");
        // Progress starts at 0 for a price of 100,000. A price of 1,500,000 gives 1,400,000.
        priceSeekBar.setProgress((int)(result.getTotalPrice() - (double)100000));
        SeekBar loanSeekBar = (SeekBar)this.fragment.findCachedView(ViewIds.loanSeekbar);
        i.a((Object)loanSeekBar, "loanSeekbar");
        // Five loan years is progress 0, and 25 years gives 20.
        loanSeekBar.setProgress(result.getLoanYears() - 5);
        SeekBar downPaymentSeekBar = (SeekBar)this.fragment.findCachedView(ViewIds.downPaymentSeekbar);
        i.a((Object)downPaymentSeekBar, "downPaymentSeekbar");
        // The percentage is scaled by 10 with 10% at progress 0, so 20% gives 100.
        downPaymentSeekBar.setProgress(result.getDownPaymentPercent() * 10 - 100);
        SeekBar interestSeekBar = (SeekBar)this.fragment.findCachedView(ViewIds.interestSeekbar);
        i.a((Object)interestSeekBar, "interestSeekbar");
        // Uses the same scaling with 1% at progress 0, so 4% gives 30.
        interestSeekBar.setProgress(result.getInterestRatePercent() * 10 - 10);
        ((ProgressBar)this.fragment.findCachedView(ViewIds.resultBar)).invalidate();
    }

    public CalculatorResultObserver(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
}
