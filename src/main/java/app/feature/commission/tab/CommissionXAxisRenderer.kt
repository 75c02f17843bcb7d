/*
 * Draws X-axis labels for the commission chart with support for embedded newlines, by overriding
 * the chart library's per-label drawing hook. Each label is split on newline characters. Every
 * line is drawn at the same x, with y moved down by its index times the label paint's text size,
 * through the library's own helper so the anchor and angle apply to each line.
 */
package app.feature.commission.tab

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class CommissionXAxisRenderer(
    viewPortHandler: ViewPortHandler, xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    // Draws each line of a multi-line label one text height below the previous one
    override fun drawLabel(
        c: Canvas,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF,
        angleDegrees: Float){

        // Trailing empty pieces are dropped, so "Jan\n" draws one line, and an empty label or one
        // made only of newlines yields no lines.
        val line = formattedLabel.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (line.isEmpty()) return
        Utils.drawXAxisValue(c, line[0], x, y, mAxisLabelPaint, anchor, angleDegrees)

        for(i in 1 until line.size){
            // With a text size of 30, the second line is drawn at y + 30 and the third at y + 60.
            val vOffset = i * mAxisLabelPaint.textSize
            Utils.drawXAxisValue(c, line[i], x, y + vOffset, mAxisLabelPaint, anchor, angleDegrees)
        }

    }
}
