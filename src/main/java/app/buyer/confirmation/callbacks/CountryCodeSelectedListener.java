/*
 * Clears the country code error message on the add joint buyer screen as soon as the user picks a
 * country in the country code picker.
 */
package app.buyer.confirmation.callbacks;

import com.rilixtech.widget.countrycodepicker.Country;

import android.widget.TextView;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddJointBuyerDetailsActivity;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeSelectedListener implements CountryCodePicker.OnCountryChangeListener {
    public final AddJointBuyerDetailsActivity activity;

    public CountryCodeSelectedListener(AddJointBuyerDetailsActivity addJointBuyerDetailsActivity) {
        this.activity = addJointBuyerDetailsActivity;
    }

    @Override
    public final void onCountrySelected(Country selectedCountry) {
        AddJointBuyerDetailsActivity addJointBuyerDetailsActivity = this.activity;
        TextView textView = (TextView) addJointBuyerDetailsActivity.findCachedView(ViewIds.country_code_error_tv);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "country_code_error_tv");
        addJointBuyerDetailsActivity.clearFieldError(textView);
    }
}
