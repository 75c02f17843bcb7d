/*
 * Carries the list of PlotData points that Gson reads from the "plot_data" key.
 */
package com.eldevex.damacagentsapp.android.data.commission

import com.google.gson.annotations.SerializedName

data class CommissionGraphData(
    @SerializedName("plot_data")
    val plotData: List<PlotData>
)
