/*
 * Plain JUnit tests, without Robolectric, of pure helpers behind the booking screens: the payment
 * plan picklist mapper, the title options and the buyer details string helpers.
 */
package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.booking.buyerdetails.BuyerConfirmationUtilsKt;

import com.eldevex.damacagentsapp.android.data.booking.PickListResponse;
import com.eldevex.damacagentsapp.android.data.booking.PickListValues;
import com.eldevex.damacagentsapp.android.data.unit.model.PaymentPlanModel;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitPaymentPlanDetailsDto;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Rules of the booking screens that hold without the app running. */
public class BookingRulesTest {

    /**
     * The plan id and the step name are both planId, with planId + "-1" in another field; the plan
     * model carries planName, or is null when planName is null, and the other fields are fixed.
     */
    private static UnitPaymentPlanDetailsDto step(String planId, String planName) {
        return new UnitPaymentPlanDetailsDto(planId, "desc", 10f, null, null, planId + "-1",
                planName == null ? null : new PaymentPlanModel(planName));
    }

    /** The booking's payment plan picklist: one entry per plan, named and keyed by its first step. */
    @Test
    public void paymentPlansBecomeOnePickListEntryPerPlan() {
        // LinkedHashMap keeps insertion order, so the entries can be asserted by index as P1, then
        // P2.
        Map<String, List<UnitPaymentPlanDetailsDto>> response = new LinkedHashMap<>();
        response.put("P1", Arrays.asList(step("a1", "60/40"), step("b1", "other")));
        response.put("P2", Collections.singletonList(step("a2", null)));

        // Only the first step of each plan is used: the second step of P1 appears in no entry.
        PickListResponse pickList = PickListMapper.INSTANCE.apply(response);

        List<PickListValues> values = pickList.getPickListValues();
        assertEquals(2, values.size());
        assertEquals("60/40", values.get(0).getLabel());
        assertEquals("a1", values.get(0).getValue());
        assertTrue(values.get(0).isActive());
        // No plan model on the first step: no name, but still the step's plan id.
        assertNull(values.get(1).getLabel());
        assertEquals("a2", values.get(1).getValue());
    }

    @Test
    public void titleOptionsAreTheFirstThreeTitles() {
        // The key set must be exactly these three, in this order, so the title map has to keep
        // insertion order.
        assertEquals(Arrays.asList("Mr", "Mrs", "Sheikh"),
                new java.util.ArrayList<>(TitleConstants.INSTANCE.getTitleMap().keySet()));
    }

    @Test
    public void buyerDetailsHelpers() {
        // The part of a MIME type after the slash, upper-cased; null gives an empty string.
        assertEquals("PDF", BuyerConfirmationUtilsKt.getUpperCaseAfterSlash("application/pdf"));
        assertEquals("", BuyerConfirmationUtilsKt.getUpperCaseAfterSlash((String) null));
        // A leading 00 becomes +, so "Phone: 00971501234567" gives "+971501234567"; the same
        // digits without the "Phone: " prefix give an empty string.
        assertEquals("+971501234567", BuyerConfirmationUtilsKt.formatPhoneNumber("Phone: 00971501234567"));
        assertEquals("", BuyerConfirmationUtilsKt.formatPhoneNumber("00971501234567"));
        assertEquals("Token", BuyerConfirmationUtilsKt.getDocumentShortTitle("Token Passport Copy"));
        assertEquals("Token", BuyerConfirmationUtilsKt.mapTitleFromApi("Token Copy"));
        assertEquals("784-123", BuyerConfirmationUtilsKt.addEmiratesIdPrefix("123"));
        // 1,500,000 bytes shows as 1.5 MB, so units go up in thousands, not 1024s; the replace
        // accepts a locale that writes a comma as the decimal separator. 999 stays in bytes.
        assertEquals("1.5 MB", BuyerConfirmationUtilsKt.formatFileSize(1500000L).replace(',', '.'));
        assertEquals("999 B", BuyerConfirmationUtilsKt.formatFileSize(999L));
        assertEquals("submitted", BuyerConfirmationUtilsKt.getSubmissionStatus(true));
        assertFalse(BuyerConfirmationUtilsKt.DOCUMENT_TITLE_MAP.isEmpty());
    }
}
