/*
 * Wraps the single URL read from the Inspection_URL JSON key.
 */
package com.eldevex.damacagentsapp.android.data.projectinfo.data

import com.google.gson.annotations.SerializedName

data class InspectionBrochureDto(@SerializedName("Inspection_URL") val inspectionUrl: String)
