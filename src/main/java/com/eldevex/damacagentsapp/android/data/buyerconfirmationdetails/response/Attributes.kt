/*
 * Holds a JSON type and url; both properties are private, so code outside the class cannot read
 * them.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response

import com.google.gson.annotations.SerializedName

data class Attributes(
    @SerializedName("type") private val type: String? = null,

    @SerializedName("url") private val url: String? = null,

)
