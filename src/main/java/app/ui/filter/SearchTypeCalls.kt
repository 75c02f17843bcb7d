package app.ui.filter

import com.eldevex.damacagentsapp.android.feature.unitlisting.UnitSearchActivity

/*
 * The search screen's search type under the accessor names SearchSuggestionFragment calls
 * (Kotlin can't call the property's accessors by those names).
 */

fun UnitSearchActivity.getSearchType(): UnitSearchActivity.SearchType = searchType

fun UnitSearchActivity.setSearchType(type: UnitSearchActivity.SearchType) = updateSearchType(type)
