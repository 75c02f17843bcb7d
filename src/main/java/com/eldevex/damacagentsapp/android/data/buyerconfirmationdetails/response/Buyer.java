/*
 * Response model for one buyer record, filled by Gson from the annotated JSON keys and read
 * through getters only. It has no constructor or setters, so values arrive through deserialization
 * or direct writes to the public fields, and any key missing from the JSON leaves its field null.
 * Its keys overlap JointBuyerRequest's, but it lacks five of that class's keys and adds
 * attributes.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response;

import com.google.gson.annotations.SerializedName;

public final class Buyer {
    @SerializedName("Account__c")
    public String accountC;
    /**
     * Nested object under the lowercase key attributes. Its type Attributes resolves from this
     * same package, since it is not imported.
     */
    @SerializedName("attributes")
    public Attributes attributes;
    @SerializedName("Booking__c")
    public String bookingC;
    @SerializedName("Buyer_Type__c")
    public String buyerTypeC;
    /**
     * Unlike the fields around it, this field and its getter have no C suffix, though the key
     * still ends in __c.
     */
    @SerializedName("Country__c")
    public String country;
    @SerializedName("DOB__c")
    public String dOBC;
    @SerializedName("Damac_Agent_Action_Type__c")
    public String damacAgentActionTypeC;
    @SerializedName("Email__c")
    public String emailC;
    @SerializedName("First_Name__c")
    public String firstNameC;
    @SerializedName("Id")
    public String id;
    @SerializedName("Inquiry__c")
    public String inquiryC;
    @SerializedName("Last_Name__c")
    public String lastNameC;
    @SerializedName("Nationality__c")
    public String nationalityC;
    @SerializedName("Passport_Expiry__c")
    public String passportExpiryC;
    @SerializedName("Passport_Number__c")
    public String passportNumberC;
    /**
     * The phone number and its country code arrive as two separate keys, Phone__c and
     * Phone_Country_Code__c.
     */
    @SerializedName("Phone__c")
    public String phoneC;
    @SerializedName("Phone_Country_Code__c")
    public String phoneCountryCodeC;
    /**
     * Boxed Boolean, so a missing or JSON null value stays null instead of defaulting to false;
     * callers must check for null before unboxing.
     */
    @SerializedName("Primary_Buyer__c")
    public Boolean primaryBuyerC;
    @SerializedName("Title__c")
    public String titleC;

    public final Attributes getAttributes() {
        return this.attributes;
    }

    public final String getId() {
        return this.id;
    }

    public final String getBuyerTypeC() {
        return this.buyerTypeC;
    }

    public final String getInquiryC() {
        return this.inquiryC;
    }

    public final String getBookingC() {
        return this.bookingC;
    }

    public final String getAccountC() {
        return this.accountC;
    }

    public final Boolean getPrimaryBuyerC() {
        return this.primaryBuyerC;
    }

    public final String getTitleC() {
        return this.titleC;
    }

    public final String getFirstNameC() {
        return this.firstNameC;
    }

    public final String getLastNameC() {
        return this.lastNameC;
    }

    public final String getEmailC() {
        return this.emailC;
    }

    public final String getPhoneCountryCodeC() {
        return this.phoneCountryCodeC;
    }

    public final String getPhoneC() {
        return this.phoneC;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getNationalityC() {
        return this.nationalityC;
    }

    public final String getPassportNumberC() {
        return this.passportNumberC;
    }

    public final String getDamacAgentActionTypeC() {
        return this.damacAgentActionTypeC;
    }

    public final String getDOBC() {
        return this.dOBC;
    }

    public final String getPassportExpiryC() {
        return this.passportExpiryC;
    }
}
