/*
 * Carries one integer step value as an immutable data-class payload.
 */
package com.eldevex.damacagentsapp.android.data.eventbus

data class BookingStepPrevEvent(val step: Int)
