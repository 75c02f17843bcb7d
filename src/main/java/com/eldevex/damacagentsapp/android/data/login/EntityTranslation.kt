/*
 * Holds the title, subtitle, image and path that Gson reads for an entity.
 */
package com.eldevex.damacagentsapp.android.data.login

import com.google.gson.annotations.SerializedName

/**
 * subTitle comes from the fieldOfferSubtitle key, not a key matching its name.
 */
data class EntityTranslation(
    @SerializedName("fieldOfferAgentsAppImage")
    val fieldOfferAgentsAppImage: FieldOfferAgentsAppImage,
    @SerializedName("path")
    val path: Path,
    @SerializedName("title")
    val title: String,
    @SerializedName("fieldOfferSubtitle")
    val subTitle: String
)
