/*
 * Holds one string, types, as an immutable value with generated equality.
 */
package com.eldevex.damacagentsapp.android.data.eventbus

data class ShowDropDownEvent(val types: String)
