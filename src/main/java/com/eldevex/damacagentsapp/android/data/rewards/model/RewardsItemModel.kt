/*
 * Describes one reward offer, read by Gson from the JSON keys named in its SerializedName
 * annotations. Several Kotlin names differ from their keys; for example, offer_valid_until maps to
 * offersValidity. The conditions and how_it_works lists hold TermsItemModel and
 * HowItWorksItemModel entries.
 */
package com.eldevex.damacagentsapp.android.data.rewards.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so readers must handle missing values.
 * Implementing Serializable, with Serializable element types, lets whole instances be written out.
 */
data class RewardsItemModel(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("offer_type") var offersType: String? = null,
    @SerializedName("entity") var entity: String? = null,
    @SerializedName("offer_title") var offersTitle: String? = null,
    @SerializedName("offer_valid_until") var offersValidity: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("offer_thumbnail") var thumbnail: String? = null,
    @SerializedName("offer_detail_image") var image: String? = null,
    @SerializedName("offer_description") var description: String? = null,
    @SerializedName("whatsapp") var whatsApp: String? = null,
    @SerializedName("redeem_code") var redeemCode: String? = null,
    @SerializedName("conditions") var conditions: ArrayList<TermsItemModel>? = null,
    @SerializedName("how_it_works") var howItWorks: ArrayList<HowItWorksItemModel>? = null,

    ) : Serializable {
}
