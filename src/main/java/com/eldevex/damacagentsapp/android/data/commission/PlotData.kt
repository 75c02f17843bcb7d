/*
 * One plot point: x_label is text, and y_value is a Double, so fractional values parse.
 */
package com.eldevex.damacagentsapp.android.data.commission

import com.google.gson.annotations.SerializedName

data class PlotData(
    @SerializedName("x_label")
    val xLabel: String,
    @SerializedName("y_value")
    val yValue: Double
)
