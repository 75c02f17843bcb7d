/*
 * Holds a promotion as the app uses it, with dates kept as strings; id and createdDate default to
 * null when not given.
 */
package com.eldevex.damacagentsapp.android.data.promotion.data

import java.util.Date

data class Promotion(
    val title: String,
    val startDate: String,
    val endDate: String,
    val description: String,

    val primarySection: PromotionSection?,

    val ruleSections: List<PromotionSection>?,
    val languageSections: List<PromotionSection>?,


    val id: String? = null,
    val createdDate: Date? = null
)
