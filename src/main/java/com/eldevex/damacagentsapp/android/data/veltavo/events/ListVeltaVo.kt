/*
 * Holds one country code string as a data-class value.
 */
package com.eldevex.damacagentsapp.android.data.veltavo.events

data class ListVeltaVo(
    val countryCode:String
)
