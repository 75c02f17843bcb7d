package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The date and price texts the booking, buyer and commission screens build with FormatExt. */
public class FormatExtTest {

  @Test
  public void missingOrBadDatesBecomeNA() {
    assertEquals("05-Mar-2020", FormatExt.reformatDate("2020-03-05", "yyyy-MM-dd", "dd-MMM-yyyy"));
    // BuyerConfirmationUtilsKt sends null to the server for "N/A".
    assertEquals("N/A", FormatExt.reformatDate(null, "yyyy-MM-dd", "dd-MMM-yyyy"));
    assertEquals("N/A", FormatExt.reformatDate("", "yyyy-MM-dd", "dd-MMM-yyyy"));
    assertEquals("N/A", FormatExt.reformatDate("05/03/2020", "dd-MMM-yyyy", "yyyy-MM-dd"));
  }

  @Test
  public void priceTextsKeepWholeUnits() {
    // Callers Integer.parseInt the result of server amounts such as "1,250.50".
    assertEquals(1250, Integer.parseInt(FormatExt.toIntegerDigits("1,250.50")));
    assertEquals("1,500,000", FormatExt.formatNumber(1500000));
  }
}
