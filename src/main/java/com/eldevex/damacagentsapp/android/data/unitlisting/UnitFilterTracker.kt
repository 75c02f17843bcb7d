/*
 * Records as mutable flags which unit-listing filters are active, plus a combined isFilterSelected
 * flag; being a data class, its copy and equality cover all fourteen fields.
 */
package com.eldevex.damacagentsapp.android.data.unitlisting

/**
 * isFilterSelected defaults to the OR of twelve flags, all but isCategorySelected, evaluated once
 * at construction; changing a flag afterwards leaves it as it was unless it is assigned directly.
 */
data class UnitFilterTracker(
    var isTypeFilterApplied: Boolean = false,
    var isPriceFilterApplied: Boolean = false,
    var isStatusFilterApplied: Boolean = false,
    var isLocationFilterApplied: Boolean = false,
    var isBedroomFilterApplied: Boolean = false,
    var isVillaSelected: Boolean = false,
    var isApartmentSelected: Boolean = false,
    var isAreaFilterSelected: Boolean = false,
    var isACDFilterSelected: Boolean = false,
    var isViewTypeSelected: Boolean = false,
    var isProjectFilterSelected: Boolean = false,
    var isCityFilterSelected: Boolean = false,
    var isCategorySelected: Boolean = false,
    var isFilterSelected: Boolean = isTypeFilterApplied || isPriceFilterApplied || isStatusFilterApplied || isLocationFilterApplied || isBedroomFilterApplied || isVillaSelected || isApartmentSelected || isAreaFilterSelected || isACDFilterSelected || isViewTypeSelected || isProjectFilterSelected || isCityFilterSelected
)
