/*
 * Pairs a list of filters with one numeric range. Both fields can be reassigned.
 */
package com.eldevex.damacagentsapp.android.data.unit

data class FilterRangeValue(
    var filters: List<FilterDto>,
    var range: FilterRange
)
