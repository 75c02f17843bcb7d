/*
 * Mutable request body describing one buyer, which Gson writes to JSON under the key in each
 * field's SerializedName annotation rather than the Java field name. Every field is a nullable
 * reference, so any field left unset stays null, and Gson's default settings leave null fields out
 * of the output. The no-argument constructor and the mask constructor both end in the full
 * constructor, which assigns all 23 fields. The getters and setters then read and write those
 * fields directly with no checks, alongside the public fields themselves.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JointBuyerRequest {
    @SerializedName("Account__c")
    public String account;
    /**
     * Sent as Address_Line_1__c. Buyer in the response package declares no field for this key, nor
     * for City__c, EID_No__c, Gender__c or Place_of_Issue__c.
     */
    @SerializedName("Address_Line_1__c")
    public String address;
    @SerializedName("Booking__c")
    public String booking;
    @SerializedName("Buyer_Type__c")
    public String buyerType;
    @SerializedName("City__c")
    public String city;
    @SerializedName("Country__c")
    public String country;
    /**
     * The phone code travels as Phone_Country_Code__c and the number (mobileNumber) as Phone__c,
     * so these JSON keys differ from the Java names.
     */
    @SerializedName("Phone_Country_Code__c")
    public String countryCode;
    /**
     * Date of birth and passport expiry are plain strings; no format is checked or converted here.
     */
    @SerializedName("DOB__c")
    public String dOB;
    @SerializedName("Damac_Agent_Action_Type__c")
    public String damacAgentActionType;
    @SerializedName("EID_No__c")
    public String eidNo;
    @SerializedName("Email__c")
    public String email;
    @SerializedName("First_Name__c")
    public String firstName;
    @SerializedName("Gender__c")
    public String gender;
    /**
     * Sent under the key Id, the only key here without the __c suffix.
     */
    @SerializedName("Id")
    public String id;
    @SerializedName("Inquiry__c")
    public String inquiry;
    @SerializedName("Last_Name__c")
    public String lastName;
    @SerializedName("Phone__c")
    public String mobileNumber;
    @SerializedName("Nationality__c")
    public String nationality;
    @SerializedName("Passport_Expiry__c")
    public String passportExpiry;
    @SerializedName("Passport_Number__c")
    public String passportNumber;
    /**
     * passportPlace is sent as Place_of_Issue__c.
     */
    @SerializedName("Place_of_Issue__c")
    public String passportPlace;
    /**
     * Boxed Boolean, so null is possible; under default Gson settings null leaves the key out,
     * which differs from sending false.
     */
    @SerializedName("Primary_Buyer__c")
    public Boolean primaryBuyer;
    @SerializedName("Title__c")
    public String title;

    public JointBuyerRequest() {
        // 8388607 is 2^23 - 1, which sets all 23 low bits, so every argument is replaced by null
        // and the nulls passed here are ignored.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (Boolean) null,
                (String) null, (String) null, (String) null, (String) null, (String) null, (String) null,
                (String) null, (String) null, (String) null, (String) null, (String) null, (String) null,
                (String) null, (String) null, (String) null, (String) null, (String) null,
                8388607, (DefaultConstructorMarker) null);
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Setters, like the public fields, may be called in any order before serialization, because
     * Gson reads the fields and not these accessors.
     */
    public final void setId(String id) {
        this.id = id;
    }

    public final String getBuyerType() {
        return this.buyerType;
    }

    public final void setBuyerType(String buyerType) {
        this.buyerType = buyerType;
    }

    public final String getInquiry() {
        return this.inquiry;
    }

    public final void setInquiry(String inquiry) {
        this.inquiry = inquiry;
    }

    public final String getBooking() {
        return this.booking;
    }

    public final void setBooking(String booking) {
        this.booking = booking;
    }

    public final String getAccount() {
        return this.account;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final Boolean getPrimaryBuyer() {
        return this.primaryBuyer;
    }

    /**
     * Passing null removes the flag from the output instead of setting it to false.
     */
    public final void setPrimaryBuyer(Boolean primaryBuyer) {
        this.primaryBuyer = primaryBuyer;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final String getCountry() {
        return this.country;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final String getCity() {
        return this.city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getNationality() {
        return this.nationality;
    }

    public final void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public final String getEidNo() {
        return this.eidNo;
    }

    public final void setEidNo(String eidNo) {
        this.eidNo = eidNo;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getPassportNumber() {
        return this.passportNumber;
    }

    public final void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public final String getPassportPlace() {
        return this.passportPlace;
    }

    public final void setPassportPlace(String passportPlace) {
        this.passportPlace = passportPlace;
    }

    public final String getDamacAgentActionType() {
        return this.damacAgentActionType;
    }

    public final void setDamacAgentActionType(String damacAgentActionType) {
        this.damacAgentActionType = damacAgentActionType;
    }

    /**
     * getDOB and setDOB work on the field dOB, which Gson writes as DOB__c.
     */
    public final String getDOB() {
        return this.dOB;
    }

    public final void setDOB(String dOB) {
        this.dOB = dOB;
    }

    public final String getPassportExpiry() {
        return this.passportExpiry;
    }

    public final void setPassportExpiry(String passportExpiry) {
        this.passportExpiry = passportExpiry;
    }

    public final String getGender() {
        return this.gender;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Parameter order (id, buyerType, inquiry, ..., gender) differs from the field declaration
     * order, and the mask constructor's bit positions follow this parameter order.
     */
    public JointBuyerRequest(String id, String buyerType, String inquiry, String booking, String account, Boolean primaryBuyer, String title, String firstName, String lastName, String email, String countryCode, String mobileNumber, String country, String city, String nationality, String eidNo, String address, String passportNumber, String passportPlace, String damacAgentActionType, String dOB, String passportExpiry, String gender) {
        this.id = id;
        this.buyerType = buyerType;
        this.inquiry = inquiry;
        this.booking = booking;
        this.account = account;
        this.primaryBuyer = primaryBuyer;
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.countryCode = countryCode;
        this.mobileNumber = mobileNumber;
        this.country = country;
        this.city = city;
        this.nationality = nationality;
        this.eidNo = eidNo;
        this.address = address;
        this.passportNumber = passportNumber;
        this.passportPlace = passportPlace;
        this.damacAgentActionType = damacAgentActionType;
        this.dOB = dOB;
        this.passportExpiry = passportExpiry;
        this.gender = gender;
    }

    // Arguments whose bit is set in mask default to null.
    public JointBuyerRequest(String id, String buyerType, String inquiry, String booking, String account, Boolean primaryBuyer, String title, String firstName, String lastName, String email, String countryCode, String mobileNumber, String country, String city, String nationality, String eidNo, String address, String passportNumber, String passportPlace, String damacAgentActionType, String dOB, String passportExpiry, String gender, int mask, DefaultConstructorMarker marker) {
        // Bit 2^i nulls the parameter at zero-based position i: 1 nulls id, 32 nulls primaryBuyer
        // and 4194304 nulls gender. For example, mask 3 nulls id and buyerType and keeps the other
        // 21.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : buyerType, (mask & 4) != 0 ? null : inquiry, (mask & 8) != 0 ? null : booking, (mask & 16) != 0 ? null : account, (mask & 32) != 0 ? null : primaryBuyer, (mask & 64) != 0 ? null : title, (mask & 128) != 0 ? null : firstName, (mask & 256) != 0 ? null : lastName, (mask & 512) != 0 ? null : email, (mask & 1024) != 0 ? null : countryCode, (mask & 2048) != 0 ? null : mobileNumber, (mask & 4096) != 0 ? null : country, (mask & 8192) != 0 ? null : city, (mask & 16384) != 0 ? null : nationality, (mask & 32768) != 0 ? null : eidNo, (mask & 65536) != 0 ? null : address, (mask & 131072) != 0 ? null : passportNumber, (mask & 262144) != 0 ? null : passportPlace, (mask & 524288) != 0 ? null : damacAgentActionType, (mask & 1048576) != 0 ? null : dOB, (mask & 2097152) != 0 ? null : passportExpiry, (mask & 4194304) != 0 ? null : gender);
    }
}
