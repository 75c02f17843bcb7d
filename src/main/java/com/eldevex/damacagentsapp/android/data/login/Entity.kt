/*
 * Wraps the entityTranslation object that Gson reads for one entity.
 */
package com.eldevex.damacagentsapp.android.data.login

import com.google.gson.annotations.SerializedName

data class Entity(
    @SerializedName("entityTranslation")
    val entityTranslation: EntityTranslation
)
