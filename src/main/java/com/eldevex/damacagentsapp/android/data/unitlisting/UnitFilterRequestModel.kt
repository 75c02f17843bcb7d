/*
 * Gson request body holding unit-listing filter criteria: list properties carry multi-select
 * values, string properties carry area and price-per-sqft bounds and a sort key, and the
 * no-argument constructor gives an empty filter to fill in through the mutable properties.
 */
package com.eldevex.damacagentsapp.android.data.unitlisting

import com.google.gson.annotations.SerializedName

data class UnitFilterRequestModel(
    @SerializedName("Anticipated_Completion_Date__c")
    var anticipatedCompletionDate: ArrayList<String>,
    @SerializedName("District__c")
    var district: ArrayList<String>,
    @SerializedName("No_of_bedrooms__c")
    var bedroomsType: ArrayList<String>,
    @SerializedName("Marketing_Name_Doc__c")
    var projects: ArrayList<String>,
    @SerializedName("max_Area_sft__c")
    var maxArea: String,
    @SerializedName("max_Price_Per_Sqft__c")
    var maxPrice: String,
    @SerializedName("min_Area_sft__c")
    var minArea: String,
    @SerializedName("min_Price_Per_Sqft__c")
    var minPrice: String,
    @SerializedName("Property_city__c")
    var propertyCity: ArrayList<String>,
    @SerializedName("Property_Status__c")
    var propertyStatus: ArrayList<String>,
    @SerializedName("Unit_Location__c")
    var units: ArrayList<String>,
    @SerializedName("View_Type__c")
    var viewType: ArrayList<String>,
    @SerializedName("Property_Type__c")
    var propertyType: ArrayList<String>,
    @SerializedName("sort")
    var sort: String,
    @SerializedName("Space_type_lookup_code__c")
    var category: ArrayList<String>
){
    /**
     * Arguments follow declaration order, and each call builds fresh lists, so instances never
     * share a list.
     */
    constructor() : this(ArrayList(), ArrayList(), ArrayList(), ArrayList(), "", "", "", "", ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList(), "", ArrayList())
}
