package com.eldevex.damacagentsapp.android.feature.calculator;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The calculator of a unit, opened from the unit screen: typed terms give their results, the price left as filled; an emptied field comes back. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorScreenTest {
  /** Focuses the field, types the text (none: leaves the field as it is) and moves on, as the keyboard's Next does. */
  private static void enter(Activity screen, int field, String text) {
    TextView view = screen.findViewById(field);
    view.requestFocus();
    if (text != null) view.setText(text);
    view.clearFocus();
  }

  private static String shown(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  /** Opens the calculator from the unit screen's button, as the agent does after logging in. */
  private static CalculatorActivity calculatorOfUnit() throws Exception {
    UnitActivity unit = Robolectric.buildActivity(UnitActivity.class,
        UnitActivity.Companion.createIntent(AppScreens.loggedInMain(), "a0U000000001")).setup().get();
    settle();
    unit.findViewById(R.id.unitCalculatorButton).performClick();
    Intent opened = Shadows.shadowOf(unit).getNextStartedActivity();
    CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class, opened).setup().get();
    settle();
    return calculator;
  }

  @Test
  public void typedTermsGiveTheirResults() throws Exception {
    CalculatorActivity calculator = calculatorOfUnit();

    enter(calculator, R.id.totalPriceAmount, null);
    enter(calculator, R.id.downPaymentAmount, "25");
    enter(calculator, R.id.interestAmount, "4");
    enter(calculator, R.id.loanAmount, "20");
    settle();
    assertEquals("890000", shown(calculator, R.id.totalPriceAmount));
    assertEquals("667,500", shown(calculator, R.id.loanValue));
    assertEquals("240", shown(calculator, R.id.numberInstalmentsValue));
    assertEquals("4,030", shown(calculator, R.id.monthlyPrice));  // 667,500 over 240 months at the monthly 0.33% shown
  }

  @Test
  public void emptiedFieldComesBackAndTheResultStays() throws Exception {
    CalculatorActivity calculator = calculatorOfUnit();
    enter(calculator, R.id.interestAmount, "4");
    settle();
    String monthly = shown(calculator, R.id.monthlyPrice);
    String downPayment = shown(calculator, R.id.downPaymentAmount);

    enter(calculator, R.id.downPaymentAmount, "");
    enter(calculator, R.id.interestAmount, "");
    settle();
    assertEquals(downPayment, shown(calculator, R.id.downPaymentAmount));
    assertEquals("4", shown(calculator, R.id.interestAmount));
    assertEquals(monthly, shown(calculator, R.id.monthlyPrice));
  }
}
