/*
 * Runs CalculatorViewModel with a CurrencyManager over an in-memory repository whose chosen
 * currency is AED and whose rate lookups throw, so a calculation that asked for a rate would fail
 * the test. Each setter stands for one slider, and the result is read from the result LiveData
 * after the main looper has run.
 */
package app.calculator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import app.cache.entity.CurrencyRateEntity;
import com.eldevex.damacagentsapp.android.data.calculator.model.CalculatorData;
import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
import com.eldevex.damacagentsapp.android.data.currency.CurrencyRepository;
import com.eldevex.damacagentsapp.android.data.currency.model.CurrencyRateDto;
import io.reactivex.Single;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The calculator's fee and instalment rules, as the calculator screen receives them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalculatorViewModelTest {
  /**
   * JUnit makes a new test instance for each test, so each test starts from a fresh view model
   * without the previous test's slider values.
   */
  private final CalculatorViewModel vm = new CalculatorViewModel(new CurrencyManager(new CurrencyRepository() {
    @Override public Single<List<CurrencyRateDto>> getAll() { throw new UnsupportedOperationException(); }
    @Override public Single<CurrencyRateEntity> getByCodes(String from, String to) { throw new UnsupportedOperationException(); }
    @Override public String getChosenCurrency() { return "AED"; }
    @Override public void setChosenCurrency(String value) { }
  }));

  /**
   * Idles the main looper, so the result posted after the last setter has arrived.
   */
  private CalculatorData shown() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    return vm.getResultLiveData().getValue();
  }

  @Test
  public void feesLoanAndInstalmentFollowTheSliders() {
    vm.setTotalPrice(1_000_000);
    vm.setDownPaymentPercent(205); // the slider counts tenths: 20%
    vm.setInterestRate(35);        // 3%
    vm.setLoanYears(25);
    CalculatorData d = shown();
    assertEquals(40580, d.getLandFee());
    assertEquals(4200, d.getRegistrationFee());
    // The loan is the price minus the 20% down payment: 1,000,000 - 200,000 = 800,000.
    assertEquals(800_000.0, d.getTotalLoan(), 0.001);
    assertEquals(2290, d.getMortgageRegistration());
    assertEquals(21000, d.getAgencyFee());
    assertEquals(8400, d.getBankFee());
    assertEquals(79620, d.getTotalPurchase());
    // 25 years times 12 months gives 300 instalments.
    assertEquals(300, d.getInstalmentsNumber());
    // The annuity for 800,000 at 3% over 25 years is about 3,793.7 a month.
    assertTrue(String.valueOf(d.getMonthlyInstalment()), Math.abs(d.getMonthlyInstalment() - 3793) <= 2);
    // The total adds the fees total, the 200,000 down payment and all 300 instalments.
    assertEquals(79620 + 200_000 + d.getMonthlyInstalment() * 300, d.getTotalAmountOverYears());
  }

  @Test
  public void cheapUnitsPayTheLowerRegistrationFeeAndNoInterestMeansNoInstalment() {
    vm.setTotalPrice(499_999);
    vm.setInterestRate(5); // under 1%: 0
    CalculatorData d = shown();
    // One below 500,000, the registration fee is 2100, half the 4200 charged at 1,000,000.
    assertEquals(2100, d.getRegistrationFee());
    assertEquals(0, d.getMonthlyInstalment());
  }
}
