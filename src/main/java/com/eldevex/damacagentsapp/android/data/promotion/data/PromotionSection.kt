/*
 * A named piece of promotion content, with an optional language.
 */
package com.eldevex.damacagentsapp.android.data.promotion.data

data class PromotionSection(
    val name: String,
    val content: String,
    val language: String?
)
