/*
 * Wraps one success flag; as a data class, its equality compares only that flag.
 */
package com.eldevex.damacagentsapp.android.data.messaging.events

data class RegisterDeiceStatus (val isSuccess: Boolean)
