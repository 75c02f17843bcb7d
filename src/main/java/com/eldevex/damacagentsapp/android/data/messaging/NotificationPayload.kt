/*
 * Gson-mapped notification payload whose type and userId default to null; it implements
 * Serializable, so instances can go through Java serialization.
 */
package com.eldevex.damacagentsapp.android.data.messaging

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotificationPayload(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("userId")
        val userId: String? = null
) : Serializable
