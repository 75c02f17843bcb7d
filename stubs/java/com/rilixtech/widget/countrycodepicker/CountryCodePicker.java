// A small stand-in for CountryCodePicker of the library com.rilixtech:CountryCodePicker (JitPack),
// because no package registry here serves it. It holds a short built-in country list, shows the
// selected country as "+code ISO", opens a plain list dialog on click to choose another one, and
// reports each selection to its OnCountryChangeListener. The default country is the United Arab
// Emirates (+971); no XML attributes are read.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends LinearLayout {

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    static final List<Country> COUNTRIES = Collections.unmodifiableList(Arrays.asList(
            new Country("ae", "971", "United Arab Emirates"),
            new Country("sa", "966", "Saudi Arabia"),
            new Country("qa", "974", "Qatar"),
            new Country("kw", "965", "Kuwait"),
            new Country("bh", "973", "Bahrain"),
            new Country("om", "968", "Oman"),
            new Country("jo", "962", "Jordan"),
            new Country("lb", "961", "Lebanon"),
            new Country("eg", "20", "Egypt"),
            new Country("gb", "44", "United Kingdom"),
            new Country("us", "1", "United States"),
            new Country("ca", "1", "Canada"),
            new Country("in", "91", "India"),
            new Country("pk", "92", "Pakistan"),
            new Country("cn", "86", "China"),
            new Country("ru", "7", "Russian Federation"),
            new Country("de", "49", "Germany"),
            new Country("fr", "33", "France"),
            new Country("it", "39", "Italy"),
            new Country("tr", "90", "Turkey"),
            new Country("ng", "234", "Nigeria"),
            new Country("za", "27", "South Africa"),
            new Country("au", "61", "Australia"),
            new Country("ph", "63", "Philippines")));

    private static final String DEFAULT_ISO = "ae";

    private final TextView mSelectedCountryView;
    private Country mSelectedCountry;
    private OnCountryChangeListener mOnCountryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        mSelectedCountryView = new TextView(context);
        addView(mSelectedCountryView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mSelectedCountry = byIso(DEFAULT_ISO);
        showSelected();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountryCodePickerDialog();
            }
        });
    }

    private static Country byIso(String iso) {
        for (Country country : COUNTRIES) {
            if (country.getIso().equalsIgnoreCase(iso)) {
                return country;
            }
        }
        return null;
    }

    private void showSelected() {
        mSelectedCountryView.setText("+" + mSelectedCountry.getPhoneCode() + " "
                + mSelectedCountry.getIso().toUpperCase(Locale.US));
    }

    void setSelectedCountry(Country country) {
        mSelectedCountry = country;
        showSelected();
        if (mOnCountryChangeListener != null) {
            mOnCountryChangeListener.onCountrySelected(country);
        }
    }

    /** Opens a list of the built-in countries; picking one selects it. */
    public void showCountryCodePickerDialog() {
        final List<Country> countries = new ArrayList<>(COUNTRIES);
        CharSequence[] items = new CharSequence[countries.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = countries.get(i).toString();
        }
        new AlertDialog.Builder(getContext())
                .setItems(items, (dialog, which) -> setSelectedCountry(countries.get(which)))
                .show();
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        mOnCountryChangeListener = listener;
    }

    /** Dialling code of the selected country, without the plus (e.g. "971"). */
    public String getSelectedCountryCode() {
        return mSelectedCountry.getPhoneCode();
    }

    /** Dialling code of the selected country with the plus (e.g. "+971"). */
    public String getSelectedCountryCodeWithPlus() {
        return "+" + mSelectedCountry.getPhoneCode();
    }

    /** ISO code of the selected country, upper case (e.g. "AE"). */
    public String getSelectedCountryNameCode() {
        return mSelectedCountry.getIso().toUpperCase(Locale.US);
    }

    /** Selects the first listed country with this dialling code; unknown codes change nothing. */
    public void setCountryForPhoneCode(int phoneCode) {
        String code = String.valueOf(phoneCode);
        for (Country country : COUNTRIES) {
            if (country.getPhoneCode().equals(code)) {
                setSelectedCountry(country);
                return;
            }
        }
    }

    /** Selects the country with this ISO code ("AE" or "ae"); unknown codes change nothing. */
    public void setDefaultCountryUsingNameCodeAndApply(String countryIso) {
        Country country = countryIso == null ? null : byIso(countryIso.trim());
        if (country != null) {
            setSelectedCountry(country);
        }
    }
}
