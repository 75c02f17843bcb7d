/*
 * Holds one CalculatorData for the mortgage calculator and recomputes it whenever an input
 * changes. Each setter writes one input and then calls recalculate. recalculate derives the fees,
 * loan, instalment and totals in place and posts the same object to resultLiveData. setUnitDetails
 * seeds the price from a unit's details, and the currency symbol comes from the CurrencyManager as
 * LiveData.
 */
package app.calculator.ui;

import app.util.FormatExt;
import app.util.RxExt;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.eldevex.damacagentsapp.android.data.calculator.model.CalculatorData;
import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class CalculatorViewModel extends ViewModel {
    public UnitDetailsDto unitDetails;
    public final CurrencyManager currencyManager;
    public final MutableLiveData<CalculatorData> resultLiveData;
    public final LiveData<String> currencySymbol;
    public final CalculatorData calculatorData;

    static {
        new Companion();
    }

    /**
     * A null unit leaves the price as it was. Otherwise the price is set and a recalculation
     * posted before the unit is stored.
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
     * Recomputes from the current inputs without clearing them, so observers receive a fresh post.
     */
    public final void resetCalculation() {
        recalculate(calculatorData);
    }


    public final void setInterestRate(int interestSeekValue) {
        // Integer division by ten: a seek value of 35 becomes 3 percent, and so does 39.
        this.calculatorData.setInterestRatePercent(interestSeekValue / 10);
        recalculate(calculatorData);
    }

    public final void setLoanYears(int loanYears) {
        this.calculatorData.setLoanYears(loanYears);
        recalculate(calculatorData);
    }

    public final MutableLiveData<CalculatorData> getResultLiveData() {
        return this.resultLiveData;
    }

    public final void setTotalPrice(double totalPrice) {
        this.calculatorData.setTotalPrice(totalPrice);
        recalculate(calculatorData);
    }

    public final void setDownPaymentPercent(int downPaymentPercent) {
        // The same integer division applies: 250 becomes 25 percent.
        this.calculatorData.setDownPaymentPercent(downPaymentPercent / 10);
        recalculate(calculatorData);
    }

    public final void recalculate(CalculatorData calculatorData) {
        // Worked example with a price of 1,000,000, 20 percent down and 25 years at 4 percent: the
        // land fee is 40,580. Registration is 4,200 because the price is at least 500,000; below
        // that it would be 2,100.
        int landFees = MathKt.roundToInt(calculatorData.getTotalPrice() * 0.04 + 580);
        calculatorData.setLandFee(landFees);
        int regFees = (int)Math.rint((double)calculatorData.getTotalPrice() >= 500000 ? (double)4200 : (double)2100);
        calculatorData.setRegistrationFee(regFees);
        // The loan is the price minus the rounded down payment: 1,000,000 minus 200,000 gives
        // 800,000. In the example, mortgage registration is then 2,290, the agency fee 21,000 and
        // the bank fee 8,400.
        calculatorData.setTotalLoan(calculatorData.getTotalPrice() - MathKt.roundToInt(calculatorData.getTotalPrice() * (calculatorData.getDownPaymentPercent() / 100.0F)));
        int mortRegFees = MathKt.roundToInt(calculatorData.getTotalLoan() * 0.0025 + 290);
        calculatorData.setMortgageRegistration(mortRegFees);
        int agencyFees = MathKt.roundToInt(calculatorData.getTotalPrice() * 0.02 * 1.05);
        calculatorData.setAgencyFee(agencyFees);
        int bankFees = MathKt.roundToInt(calculatorData.getTotalLoan() * 0.01 * 1.05);
        calculatorData.setBankFee(bankFees);
        calculatorData.setValuation(3150);
        // Adding the fixed valuation of 3,150 gives total purchase costs of 79,620 in the example.
        calculatorData.setTotalPurchase(landFees + regFees + mortRegFees + agencyFees + bankFees + calculatorData.getValuation());
        calculatorData.setInstalmentsNumber(calculatorData.getLoanYears() * 12);
        // In the example, 4 percent a year becomes 0.33 percent a month after rounding, over 300
        // instalments.
        calculatorData.setMonthlyInterestRatePercent(FormatExt.roundToTwoDecimals(calculatorData.getInterestRatePercent() / (float)12));
        float percent = 100;
        float monthlyRate = calculatorData.getMonthlyInterestRatePercent() / percent;
        int instalments = calculatorData.getInstalmentsNumber();
        double monthlyInterest = calculatorData.getTotalLoan() * monthlyRate;
        float one = 1;
        double base = monthlyRate + one;
        double exponent = instalments;
        // Annuity formula: loan * r * (1 + r)^n / ((1 + r)^n - 1)
        int computedMonthlyInstalment = (int)(monthlyInterest * (float)Math.pow(base, exponent) / ((float)Math.pow(base, exponent) - one));

        // Math.abs keeps the stored instalment non-negative. The example gives roughly 4,200 a
        // month, with the fraction cut off by the int cast.
        calculatorData.setMonthlyInstalment(Math.abs(computedMonthlyInstalment));
        int downPaymentFees = MathKt.roundToInt(calculatorData.getTotalPrice() * (calculatorData.getDownPaymentPercent() / 100.0F));
        // The total over the years adds the purchase costs, the down payment and all instalments,
        // about 1,541,000 in the example.
        calculatorData.setTotalAmountOverYears((calculatorData.getTotalPurchase() + downPaymentFees) + (calculatorData.getMonthlyInstalment() * calculatorData.getInstalmentsNumber()));
        // Divides the total minus the price plus the purchase costs by the total and scales it to
        // a percentage; the example gives about 40.
        calculatorData.setRatio(MathKt.roundToInt((float)(calculatorData.getTotalAmountOverYears() - calculatorData.getTotalPrice() + calculatorData.getTotalPurchase()) / calculatorData.getTotalAmountOverYears() * percent));
        // postValue may be called off the main thread. If several posts arrive before the main
        // thread runs, observers get only the last, which is the same shared object anyway.
        resultLiveData.postValue(calculatorData);
    }

    public CalculatorViewModel(CurrencyManager currencyManager) {
        if (currencyManager == null) { Intrinsics.checkParameterIsNotNull(null, "currencyManager"); throw null; }
        this.currencyManager = currencyManager;
        this.resultLiveData = new MutableLiveData();
        // The currency symbol LiveData is built once here from the manager's currency stream.
        this.currencySymbol = RxExt.toLiveData(this.currencyManager.getCurrency());
        // This is the single data object every setter mutates; its starting values are
        // CalculatorData's own defaults.
        this.calculatorData = new CalculatorData();
    }


    public static final class Companion {

    }
}
