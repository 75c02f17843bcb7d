// A small stand-in for Country of the library com.rilixtech:CountryCodePicker (JitPack), because no
// package registry here serves it: one entry of the picker's country list.
package com.rilixtech.widget.countrycodepicker;

public class Country {
    private final String iso;
    private final String phoneCode;
    private final String name;

    public Country(String iso, String phoneCode, String name) {
        this.iso = iso;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    /** ISO 3166 alpha-2 code, lower case as in the library (e.g. "ae"). */
    public String getIso() {
        return iso;
    }

    /** Dialling code without the plus (e.g. "971"). */
    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name + " (" + iso.toUpperCase() + ") +" + phoneCode;
    }
}
