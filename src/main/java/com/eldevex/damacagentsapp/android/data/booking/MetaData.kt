/*
 * Parses a reply's status block, mapping the snake_case JSON keys to camelCase properties.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

/**
 * developerMessage is typed Any, so Gson fills it with whatever JSON type arrives: a String, a
 * Double for numbers, or a map for objects.
 */
data class MetaData(
        @SerializedName("developer_message")
        val developerMessage: Any,
        @SerializedName("message")
        val message: String,
        @SerializedName("status_code")
        val statusCode: Int,
        @SerializedName("title")
        val title: String
)
