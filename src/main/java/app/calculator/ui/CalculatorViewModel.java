package app.calculator.ui;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.LiveData;

import b1.n.a0;
import b1.n.s;

import com.eldevex.damacagentsapp.android.data.calculator.model.CalculatorData;
import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import app.util.collections.i;

/**
 * Holds one CalculatorData that every setter mutates and then recalculates. Observers receive that
 * same object each time.
 */
public final class CalculatorViewModel extends a0 {
    public UnitDetailsDto unitDetails;
    public final CurrencyManager currencyManager;
    public final s<CalculatorData> resultLiveData;
    public final LiveData<String> currencySymbol;
    public final CalculatorData calculatorData;

    static {
        new Companion();
    }

    /**
     * The price is applied and results published before unitDetails is stored, so a getUnitDetails
     * call during that update returns the previous value. A null leaves the price unchanged.
     */
    public final void setUnitDetails(UnitDetailsDto unitDetails) {
        if(unitDetails!=null) {
            setTotalPrice(unitDetails.getTotalPrice());
        }

        this.unitDetails = unitDetails;
    }

    public final LiveData<String> getCurrencySymbol() {
        return this.currencySymbol;
    }

    public final UnitDetailsDto getUnitDetails() {
        return unitDetails;
    }

    /**
     * Publishes the current inputs again without changing any of them.
     */
    public final void resetCalculation() {
        recalculate(calculatorData);
    }


    /**
     * Integer division drops the remainder: a seek value of 35 gives 3%.
     */
    public final void setInterestRate(int interestSeekValue) {
        this.calculatorData.setInterestRatePercent(interestSeekValue / 10);
        recalculate(calculatorData);
    }

    public final void setLoanYears(int loanYears) {
        this.calculatorData.setLoanYears(loanYears);
        recalculate(calculatorData);
    }

    public final s<CalculatorData> getResultLiveData() {
        return this.resultLiveData;
    }

    public final void setTotalPrice(double totalPrice) {
        this.calculatorData.setTotalPrice(totalPrice);
        recalculate(calculatorData);
    }

    /**
     * Integer division drops the remainder: a value of 205 gives 20%.
     */
    public final void setDownPaymentPercent(int downPaymentPercent) {
        this.calculatorData.setDownPaymentPercent(downPaymentPercent / 10);
        recalculate(calculatorData);
    }

    public final void recalculate(CalculatorData calculatorData) {
        // Land fee is 4% plus 580; a price of 1,000,000 gives 40,580 before e1.p.b.a.
        int landFees = e1.p.b.a(calculatorData.getTotalPrice() * 0.04 + 580);
        calculatorData.setLandFee(landFees);
        // Flat fee of 4,200 from a price of 500,000 up, and 2,100 below that.
        int regFees = (int)Math.rint((double)calculatorData.getTotalPrice() >= 500000 ? (double)4200 : (double)2100);
        calculatorData.setRegistrationFee(regFees);
        // The loan is the price minus the down payment share; at 20% of 1,000,000 that share is
        // 200,000.
        calculatorData.setTotalLoan(calculatorData.getTotalPrice() - e1.p.b.a(calculatorData.getTotalPrice() * (calculatorData.getDownPaymentPercent() / 100.0F)));
        int mortRegFees = e1.p.b.a(calculatorData.getTotalLoan() * 0.0025 + 290);
        calculatorData.setMortgageRegistration(mortRegFees);
        // Agency and bank fees carry a 5% surcharge, so 2% of 1,000,000 becomes 21,000.
        int agencyFees = e1.p.b.a(calculatorData.getTotalPrice() * 0.02 * 1.05);
        calculatorData.setAgencyFee(agencyFees);
        int bankFees = e1.p.b.a(calculatorData.getTotalLoan() * 0.01 * 1.05);
        calculatorData.setBankFee(bankFees);
        calculatorData.setValuation(3150);
        calculatorData.setTotalPurchase(landFees + regFees + mortRegFees + agencyFees + bankFees + calculatorData.getValuation());
        // 25 loan years gives 300 instalments.
        calculatorData.setInstalmentsNumber(calculatorData.getLoanYears() * 12);
        calculatorData.setMonthlyInterestRatePercent(MediaSessionCompat.a(calculatorData.getInterestRatePercent() / (float)12));
        float percent = 100;
        float monthlyRate = calculatorData.getMonthlyInterestRatePercent() / percent;
        int instalments = calculatorData.getInstalmentsNumber();
        double monthlyInterest = calculatorData.getTotalLoan() * monthlyRate;
        float one = 1;
        double base = monthlyRate + one;
        double exponent = instalments;
        // Annuity formula: loan * r * (1 + r)^n / ((1 + r)^n - 1)
        int computedMonthlyInstalment = (int)(monthlyInterest * (float)Math.pow(base, exponent) / ((float)Math.pow(base, exponent) - one));

        // abs keeps the instalment non-negative. With a 0% rate the formula is 0 / 0, NaN, which
        // the int cast turns into 0.
        calculatorData.setMonthlyInstalment(Math.abs(computedMonthlyInstalment));
        int downPaymentFees = e1.p.b.a(calculatorData.getTotalPrice() * (calculatorData.getDownPaymentPercent() / 100.0F));
        calculatorData.setTotalAmountOverYears((calculatorData.getTotalPurchase() + downPaymentFees) + (calculatorData.getMonthlyInstalment() * calculatorData.getInstalmentsNumber()));
        // Gives the ratio as a percentage of the total paid over the term.
        calculatorData.setRatio(e1.p.b.a((float)(calculatorData.getTotalAmountOverYears() - calculatorData.getTotalPrice() + calculatorData.getTotalPurchase()) / calculatorData.getTotalAmountOverYears() * percent));
        resultLiveData.a(calculatorData);
    }

    public CalculatorViewModel(CurrencyManager currencyManager) {
        if (currencyManager == null) { i.a("currencyManager"); throw null; }
        this.currencyManager = currencyManager;
        this.resultLiveData = new s();
        this.currencySymbol = MediaSessionCompat.c(this.currencyManager.getCurrency());
        this.calculatorData = new CalculatorData(0, 0, 0, 0.0D, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0F, 0, 131071, null);
    }


    public static final class Companion {

    }
}
