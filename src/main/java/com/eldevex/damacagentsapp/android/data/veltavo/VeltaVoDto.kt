/*
 * Root Gson model, whose countries map is keyed by the JSON object's own field names.
 */
package com.eldevex.damacagentsapp.android.data.veltavo

import com.google.gson.annotations.SerializedName

data class VeltaVoDto(
    @SerializedName("countries") val countries: HashMap<String, VeltaVoCountry>,
)
