package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The input and date rules the login, lead, buyer, attendee and training screens check with AppUtils. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUtilsTest {
  private final AppUtils u = AppUtils.INSTANCE;

  @Test
  public void formFieldsPassOnlyWellFormedEmailPhoneAndPassport() {
    assertTrue(u.isValidEmail("agent@example.com"));
    assertFalse(u.isValidEmail(""));
    assertFalse(u.isValidEmail("agent@"));
    assertFalse(u.isValidEmail("agent example.com"));

    assertTrue(u.isPhoneNumber("501234567"));
    assertFalse(u.isPhoneNumber("12345"));            // under 6 digits
    assertFalse(u.isPhoneNumber("1234567890123456")); // over 15
    assertFalse(u.isPhoneNumber("+971501234567"));    // the country code is picked apart
    assertFalse(u.isValidPhone("50 123 4567"));

    assertTrue(u.isValidPassportNumber("N1234567"));
    assertFalse(u.isValidPassportNumber("N123"));
    assertFalse(u.isValidPassportNumber("N12-34567"));
  }

  @Test
  public void datesAreRewrittenOrFallBackAsTheScreensExpect() {
    assertEquals("05.03.2020", u.convertDateFormat("2020-03-05", "yyyy-MM-dd", "dd.MM.yyyy"));
    // A text that doesn't match the pattern is shown as it came.
    assertEquals("soon", u.convertDateFormat("soon", "yyyy-MM-dd", "dd.MM.yyyy"));
    assertEquals("", u.formatDate(null, "yyyy-MM-dd", "dd.MM.yyyy"));
    // Lead dates: a server UTC stamp becomes dd-MMM-yyyy; anything else null, which the screen shows as "N/A".
    assertEquals("05-Mar-2020", u.formatUtcDate("2020-03-05T12:00:00.000Z"));
    assertNull(u.formatUtcDate("2020-03-05 12:00:00"));
  }

  @Test
  public void countryCodeAndSlotTextsAreReadAsTheAdaptersNeed() {
    // The attendee form parses the part after the colon as the dial code.
    assertEquals(971, Integer.parseInt(u.getValueAfterColon("United Arab Emirates: 00971")));
    assertNull(u.getValueAfterColon("00971"));
    assertNull(u.getValueAfterColon(null));
    // A training with free slots is one whose slot text has a digit other than 0.
    assertTrue(u.hasNonZeroDigit("Slots: 05"));
    assertFalse(u.hasNonZeroDigit("0 slots"));
    assertFalse(u.hasNonZeroDigit(null));
    assertTrue(u.isPaymentStatusUrl("https://pay.example/return?payment_status=success"));
    assertFalse(u.isPaymentStatusUrl("https://pay.example/checkout"));
  }
}
