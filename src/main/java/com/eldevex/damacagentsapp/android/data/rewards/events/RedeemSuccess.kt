/*
 * Carries a single redeem outcome flag, which defaults to true.
 */
package com.eldevex.damacagentsapp.android.data.rewards.events

data class RedeemSuccess(var isSuccess : Boolean = true )
