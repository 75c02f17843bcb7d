/*
 * Keeps the buyer details screens' shared state in static fields: the buyer models, option lists,
 * pick-list maps, document items and an address map. Because the fields are static, every
 * BuyerDetailsStore object and the nested BuyerOptionCache read and write the same values. init
 * must run before the collections are used: it builds a saved buyer model with a document list
 * from the context and replaces each list and map with a new empty one. reset sets every field
 * back to null, and the getters then return null until init runs again. The getters hand out the
 * stored collections themselves, so a caller that adds to one changes what every other caller
 * sees.
 */
package app.booking.buyerdetails;

import android.content.Context;
import android.util.ArrayMap;

import com.eldevex.damacagentsapp.android.data.booking.PickListValues;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.BuyerDetailsModel;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.DocumentListItemModel;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request.SubmitOrSaveRequest;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.CountryCityResponseModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BuyerDetailsStore {

    /**
     * All state lives in static fields, so this object and any other instance share it. INSTANCE
     * and Companion below point to this same object.
     */
    public static final BuyerDetailsStore instance = new BuyerDetailsStore();
    /**
     * The buyer being edited. Only setBuyerDetails and reset change it; init leaves it as it is.
     */
    public static BuyerDetailsModel buyerDetails;
    /**
     * init replaces this with a model built around a fresh document list, and reset sets it to
     * null.
     */
    public static BuyerDetailsModel savedBuyerDetails;
    public static CountryCityResponseModel countryCity;
    public static List<String> requiredFields;
    public static List<String> attachmentNames;
    public static List<String> phoneNumbers ;
    public static List<String> selectedItems;
    public static List<String> tagNames ;
    public static List<String> cityNames ;

    /**
     * After init, nationalities points to this same list object, so items added through either
     * name show in both. Assigning a new list to one field later does not move the other.
     */
    public static List<String> pendingIds ;

    public static ArrayMap<String, PickListValues> titlePickList;
    public static ArrayMap<String, PickListValues> genderPickList;
    public static ArrayMap<String, PickListValues> nationalityPickList;
    public static ArrayMap<String, PickListValues> countryPickList;
    public static ArrayMap<String, PickListValues> maritalPickList;
    public static ArrayMap<String, PickListValues> occupationPickList;
    public static ArrayMap<String, DocumentListItemModel> documentItems;
    public static ArrayMap<String, DocumentListItemModel> savedDocumentItems;
    public static ArrayMap<String, String> addressMap;

    // The names the other callers use: INSTANCE / Companion for the shared instance, nationalities
    // for pendingIds (the nationality labels), the country code labels and values, the buyer type
    // values and the attachment ids by buyer.
    public static final BuyerDetailsStore INSTANCE = instance;
    public static final BuyerDetailsStore Companion = instance;
    public static List<String> nationalities;
    public static List<String> countryCodes;
    public static ArrayMap<String, PickListValues> countryCodePickList;
    public static ArrayMap<String, PickListValues> buyerTypePickList;
    public static ArrayMap<String, String> attachmentBuyerIds;

    /**
     * These getters return the static fields as they are, so they are null before init and after
     * reset. The same list can come back under more than one getter; for example, requiredFields
     * comes back through both getBuyerTypeList and getRequiredFields.
     */
    public final List<String> getBuyerTypeList() { return requiredFields; }
    public final List<String> getTitleList() { return attachmentNames; }
    public final List<String> getCountryList() { return phoneNumbers; }
    public final List<String> getNationalityList() { return pendingIds; }
    public final List<String> getGenderList() { return tagNames; }
    public final List<String> getCountryCodeList() { return countryCodes; }
    public final ArrayMap<String, PickListValues> getBuyerTypeValues() { return buyerTypePickList; }
    public final ArrayMap<String, PickListValues> getTitleValues() { return titlePickList; }
    public final ArrayMap<String, PickListValues> getGenderValues() { return genderPickList; }
    public final ArrayMap<String, PickListValues> getNationalityValues() { return nationalityPickList; }
    public final ArrayMap<String, PickListValues> getCountryValues() { return countryPickList; }
    public final ArrayMap<String, PickListValues> getCountryCodeValues() { return countryCodePickList; }

    /**
     * The option lists the buyer details screens show in their drop-downs.
     */
    public static final class BuyerOptionCache {
        /**
         * Read the same fields as the instance getters of the same names, without needing an
         * instance.
         */
        public static List<String> getBuyerTypeList() { return requiredFields; }
        public static List<String> getTitleList() { return attachmentNames; }
        public static List<String> getCountryList() { return phoneNumbers; }
        public static List<String> getNationalityList() { return pendingIds; }
        public static List<String> getGenderList() { return tagNames; }
    }

    /**
     * Stores the reference, not a copy, so a later change to the model is seen through
     * getBuyerDetails.
     */
    public final void setBuyerDetails(BuyerDetailsModel buyerDetails) {
        BuyerDetailsStore.buyerDetails = buyerDetails;

    }

    public final void setSavedBuyerDetails(BuyerDetailsModel savedBuyerDetails) {
        BuyerDetailsStore.savedBuyerDetails = savedBuyerDetails;
    }

    public final void submitRequest(final SubmitOrSaveRequest request) {
    }

    public final BuyerDetailsModel getBuyerDetails() {
        return buyerDetails;
    }

    public final BuyerDetailsModel getSavedBuyerDetails() {
        return savedBuyerDetails;
    }

    public final ArrayMap<String, PickListValues> getTitlePickList() {
        return titlePickList;
    }

    public final List<String> getRequiredFields() { return requiredFields; }

    public final List<String> getSelectedItems() {
        return selectedItems;
    }

    public final void setSelectedItems(List<String> selectedItems) {
        BuyerDetailsStore.selectedItems = selectedItems;
    }

    public final CountryCityResponseModel getCountryCity() {
        return countryCity;
    }

    public final List<String> getCityNames() {
        return cityNames;
    }

    public final List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public final ArrayMap<String, PickListValues> getCountryPickList() {
        return countryPickList;
    }

    public final ArrayMap<String, PickListValues> getNationalityPickList() {
        return nationalityPickList;
    }

    public final ArrayMap<String, String> getAddressMap() {
        return addressMap;
    }

    public final List<String> getTagNames() {
        return tagNames;
    }

    public final ArrayMap<String, PickListValues> getOccupationPickList() {
        return occupationPickList;
    }

    public final ArrayMap<String, DocumentListItemModel> getDocumentItems() {
        return documentItems;
    }

    public final List<String> getPendingIds() { return pendingIds; }

    public final ArrayMap<String, PickListValues> getMaritalPickList() {
        return maritalPickList;
    }

    public final ArrayMap<String, DocumentListItemModel> getSavedDocumentItems() {
        return savedDocumentItems;
    }

    public final List<String> getAttachmentNames() { return attachmentNames; }

    /**
     * Empties the existing map in place, so anyone holding it sees it empty. Before init or after
     * reset the field is null and nothing happens.
     */
    public final void clearAddressMap () {
        if (addressMap!=null) {
            addressMap.clear();
        }
    }

    /**
     * Replaces the shared map. A map handed out earlier by getAddressMap is no longer the stored
     * one.
     */
    public final void setAddressMap(ArrayMap<String, String> addressMap) {
        BuyerDetailsStore.addressMap = addressMap;
    }

    public final void setCountryCity(CountryCityResponseModel countryCity) {
        BuyerDetailsStore.countryCity = countryCity;
    }

    public final ArrayMap<String, PickListValues> getGenderPickList() {
        return genderPickList;
    }

    public final void init(Context context) {
        // A null context fails the Kotlin parameter check before any field is touched, so the old
        // state stays as it was.
        if (context == null) { Intrinsics.checkParameterIsNotNull(null, "context"); throw null; }
        // The saved model starts from buildDocumentList, called with the flags true and false, and
        // every other field null. buyerDetails and countryCity are not set here.
        savedBuyerDetails = new BuyerDetailsModel(BuyerConfirmationUtilsKt.buildDocumentList(context,
                null,
                true,false),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
        // Each list and map below is replaced by a new empty one, dropping what an earlier session
        // held. Callers still holding the old objects keep them but no longer see updates.
        requiredFields = new ArrayList<>();
        attachmentNames = new ArrayList<>();
        tagNames = new ArrayList<>();
        phoneNumbers = new ArrayList<>();
        selectedItems = new ArrayList<>();
        pendingIds = new ArrayList<>();
        cityNames = new ArrayList<>();
        titlePickList = new ArrayMap<>();
        genderPickList = new ArrayMap<>();
        nationalityPickList = new ArrayMap<>();
        countryPickList = new ArrayMap<>();
        maritalPickList = new ArrayMap<>();
        occupationPickList = new ArrayMap<>();
        documentItems = new ArrayMap<>();
        savedDocumentItems = new ArrayMap<>();
        addressMap = new ArrayMap<>();
        // Points at the pending list rather than copying it.
        nationalities = pendingIds;
        countryCodes = new ArrayList<>();
        countryCodePickList = new ArrayMap<>();
        buyerTypePickList = new ArrayMap<>();
        attachmentBuyerIds = new ArrayMap<>();
    }

    /**
     * Drops every reference, including buyerDetails and countryCity, which init does not set. Any
     * getter called afterwards returns null, and clearAddressMap does nothing.
     */
    public final void reset() {
        savedBuyerDetails = null;
        buyerDetails = null;
        requiredFields = null;
        attachmentNames = null;
        tagNames = null;
        phoneNumbers = null;
        selectedItems = null;
        pendingIds = null;
        cityNames = null;
        titlePickList = null;
        genderPickList = null;
        nationalityPickList = null;
        countryPickList = null;
        maritalPickList = null;
        occupationPickList = null;
        documentItems = null;
        savedDocumentItems = null;
        addressMap = null;
        countryCity = null;
        nationalities = null;
        countryCodes = null;
        countryCodePickList = null;
        buyerTypePickList = null;
        attachmentBuyerIds = null;
    }
}
