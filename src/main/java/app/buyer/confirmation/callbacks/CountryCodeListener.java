/*
 * Listens for country changes in the country-code picker and clears the error shown under the
 * country code on the first primary-buyer step. It does this on every selection and never reads
 * which country was picked.
 */
package app.buyer.confirmation.callbacks;

import com.rilixtech.widget.countrycodepicker.Country;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import app.ViewIds;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsStepOneFragment;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class CountryCodeListener implements CountryCodePicker.OnCountryChangeListener {
    public final AddPrimaryBuyerDetailsStepOneFragment fragment;

    public CountryCodeListener(AddPrimaryBuyerDetailsStepOneFragment addPrimaryBuyerDetailsStepOneFragment) {
        this.fragment = addPrimaryBuyerDetailsStepOneFragment;
    }

    @Override
    public final void onCountrySelected(Country country) {
        AddPrimaryBuyerDetailsStepOneFragment addPrimaryBuyerDetailsStepOneFragment = this.fragment;
        // Only the cached error view is looked up and handed to the fragment's clearError. If that
        // view is missing from the layout, the not-null check below throws an
        // IllegalStateException that carries the view's name.
        TextView textView = (TextView) addPrimaryBuyerDetailsStepOneFragment._$_findCachedViewById(ViewIds.country_code_error_tv);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "country_code_error_tv");
        addPrimaryBuyerDetailsStepOneFragment.clearError(textView);
    }
}
