/*
 * Keys the chosen filters to their selected values or a range. FilterDto keys match by value.
 */
package com.eldevex.damacagentsapp.android.data.unit

data class FilterRequestDto (
    val multiSelect: Map<FilterDto, List<String>>,
    val range: Map<FilterDto, FilterRange>
)
