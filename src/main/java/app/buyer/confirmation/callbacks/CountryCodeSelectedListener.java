package app.buyer.confirmation.callbacks;

import android.widget.TextView;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddJointBuyerDetailsActivity;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.util.collections.i;

public final class CountryCodeSelectedListener implements CountryCodePicker.b {
    public final AddJointBuyerDetailsActivity activity;

    public CountryCodeSelectedListener(AddJointBuyerDetailsActivity addJointBuyerDetailsActivity) {
        this.activity = addJointBuyerDetailsActivity;
    }

    /**
     * Any country choice clears the country code error; the chosen country itself is never
     * inspected.
     */
    @Override
    public final void a(c.l.a.a.a selectedCountry) {
        AddJointBuyerDetailsActivity addJointBuyerDetailsActivity = this.activity;
        TextView textView = (TextView) addJointBuyerDetailsActivity.findCachedView(ViewIds.country_code_error_tv);
        i.a((Object) textView, "country_code_error_tv");
        addJointBuyerDetailsActivity.clearFieldError(textView);
    }
}
