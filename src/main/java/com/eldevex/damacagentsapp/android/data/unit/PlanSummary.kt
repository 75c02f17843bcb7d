/*
 * Pairs an instalment count with ready-to-show text about the last paid instalment.
 */
package com.eldevex.damacagentsapp.android.data.unit

data class PlanSummary(
    val instalmentCount: Int,
    val lastInstalmentPaidText: String
)
