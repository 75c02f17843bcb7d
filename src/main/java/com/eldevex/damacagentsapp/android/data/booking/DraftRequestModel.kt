/*
 * Wraps a DraftRequestDTOModel under the JSON key requestDTO to form the outer request body.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class DraftRequestModel(
        @SerializedName("requestDTO")
        val draftRequestDTOModel: DraftRequestDTOModel
)
