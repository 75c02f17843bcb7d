/*
 * Maps one JSON object onto Kotlin properties through Gson, where each @SerializedName gives the
 * snake_case key for its camelCase field.
 */
package com.eldevex.damacagentsapp.android.data.forceupdate

import com.google.gson.annotations.SerializedName

/**
 * Versions are kept as plain strings, so any comparison against the installed version is left to
 * the caller; Android and iOS flags and links sit side by side.
 */
data class ForceUpdateData(
    @SerializedName("app_store_link")
    val appStoreLink: String,
    @SerializedName("is_app_under_maintenance")
    val isAppUnderMaintenance: Boolean,
    @SerializedName("is_force_update_android")
    val isForceUpdateAndroid: Boolean,
    @SerializedName("is_force_update_ios")
    val isForceUpdateIos: Boolean,
    @SerializedName("is_trans_under_maintenance")
    val isTransUnderMaintenance: Boolean,
    @SerializedName("latest_version_android")
    val latestVersionAndroid: String,
    @SerializedName("latest_version_ios")
    val latestVersionIos: String,
    @SerializedName("playstore_link")
    val playstoreLink: String
)
