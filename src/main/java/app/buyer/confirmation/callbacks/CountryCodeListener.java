package app.buyer.confirmation.callbacks;

import android.widget.TextView;

import app.agents.mobile.core.ViewIds;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsStepOneFragment;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class CountryCodeListener implements CountryCodePicker.b {
    public final AddPrimaryBuyerDetailsStepOneFragment fragment;

    public CountryCodeListener(AddPrimaryBuyerDetailsStepOneFragment addPrimaryBuyerDetailsStepOneFragment) {
        this.fragment = addPrimaryBuyerDetailsStepOneFragment;
    }

    @Override
    public final void a(c.l.a.a.a country) {
        AddPrimaryBuyerDetailsStepOneFragment addPrimaryBuyerDetailsStepOneFragment = this.fragment;
        TextView textView = (TextView) addPrimaryBuyerDetailsStepOneFragment._$_findCachedViewById(ViewIds.country_code_error_tv);
        e1.o.c.i.a((Object) textView, "country_code_error_tv");
        addPrimaryBuyerDetailsStepOneFragment.clearError(textView);
    }
}
