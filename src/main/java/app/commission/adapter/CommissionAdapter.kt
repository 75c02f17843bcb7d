/*
 * Feeds a RecyclerView whose first row is a bar chart of plotData and whose other rows are tiles,
 * one per tileData entry. getItemViewType sends position 0 to the chart layout and every other
 * position to the tile layout, so tiles are read at position minus one. setData replaces both
 * lists, while addData replaces plotData and appends tiles; each then calls notifyDataSetChanged.
 * The chart row also reads a period label from the hosting activity, so context must be an
 * Activity.
 */
package app.commission.adapter

import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import app.feature.commission.tab.CommissionXAxisRenderer
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.commission.PlotData
import com.eldevex.damacagentsapp.android.data.commission.TileData
import com.eldevex.damacagentsapp.android.feature.commission.CommissionActivity
import com.eldevex.damacagentsapp.android.feature.commission.CommissionAgentActivity
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

internal class CommissionAdapter(val context: Context, var plotData: ArrayList<PlotData>, var tileData: ArrayList<TileData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Breaks labels longer than 15 characters into lines of whole words
    fun wrapLabels(labels: Array<String?>) = Array(labels.size) { i ->
        val label = labels[i]

        // Labels of up to 15 characters are returned unchanged, and so are null labels, which
        // count as length 0.
        if ((label?.length ?: 0) <= 15)
            labels[i]
        else {
            val words = label?.split(" ")
            val wordCount = words?.takeIf { it.isNotEmpty() }?.run { size } ?: 0

            var line = ""
            var wrappedLabel = ""

            // A word joins the current line, with a leading space, while the line length plus the
            // trimmed word stays within 15. Otherwise the line is flushed with a newline and the
            // word starts the next line. For example, "North Gate Garden Homes" builds " North
            // Gate" (11 characters) and breaks on Garden, since 11 + 6 = 17. The second line is
            // "Garden Homes", so the result is " North Gate\n Garden Homes".
            for (j in 0 until wordCount) {
                if (line.length + (words?.get(j)?.trim()?.length ?: 0) <= 15) line += " ${words?.get(j)}"
                else {
                    wrappedLabel += line + '\n'
                    line = words?.get(j) ?: ""
                }
            }
            "$wrappedLabel $line"
        }
    }

    /**
     * View type 1 is a tile. Any other type is the chart, and getItemViewType returns another type
     * only for position 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        1 -> TileViewHolder(LayoutInflater.from(context).inflate(R.layout.item_commission, parent, false))
        else -> ChartViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bar_chart, parent, false))
    }

    /**
     * The count is the chart row plus the tiles. Five plot points and 3 tiles give 4. No plot
     * points and 3 tiles also give 4, still with a chart row. Plot points with no tiles give 1,
     * just the chart.
     */
    override fun getItemCount(): Int = when {
        plotData.isEmpty() && tileData.isEmpty() -> 0
        plotData.isNotEmpty() && tileData.isNotEmpty() -> tileData.size.inc()
        plotData.isEmpty() -> tileData.size.inc()
        else -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TileViewHolder -> {
                // Only the first tile shows the payment header. The GONE branch matters because
                // recycled tile views keep the visibility they were last given.
                if (position == 1) {
                    holder.itemView.findViewById<AppCompatTextView>(ViewIds.tv_payment).visibility = View.VISIBLE
                } else {
                    holder.itemView.findViewById<AppCompatTextView>(ViewIds.tv_payment).visibility = View.GONE
                }

                // Row 0 is the chart, so tile rows are shifted by one.
                val tileData = tileData[position - 1]
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tv_project_name).text = tileData.projectName
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tv_sale_date).text = tileData.saleDateString
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tv_brokerage).text = tileData.brokerage
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tv_rate).text = tileData.agentCommisionRate
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.tv_unit_name).text = tileData.unitName
                holder.itemView.setOnClickListener(TileClickListener(holder, tileData))
            }
            is ChartViewHolder -> {
                // Bar chart
                holder.itemView.findViewById<BarChart>(ViewIds.barChart).apply {

                    setDrawBarShadow(false)
                    setDrawValueAboveBar(true)

                    description.isEnabled = false

                    // if more than 60 entries are displayed in the chart, no values will be
                    // drawn
                    setMaxVisibleValueCount(60)

                    // scaling can now only be done on x- and y-axis separately
                    setPinchZoom(false)

                    setTouchEnabled(true)

                    setDrawGridBackground(false)

                    axisRight.isEnabled = false
                    axisLeft.setDrawGridLines(false) // No lines parallel to x-axis

                    xAxis.setDrawGridLines(false) // No lines parallel to y-axis

                    legend.isEnabled = false
                    setScaleEnabled(false)
                    // Replaces the default x-axis renderer with one built from this chart's
                    // viewport handler, x axis and left-axis transformer.
                    setXAxisRenderer(CommissionXAxisRenderer(viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT)))
                }

                // setting data
                holder.itemView.findViewById<BarChart>(ViewIds.barChart).xAxis.apply {
                    this.position = XAxis.XAxisPosition.BOTTOM
                    setDrawGridLines(false)
                    granularity = 1f   // removes duplicate values
                    textSize = 10f
                    isGranularityEnabled = true
                    labelCount = plotData.size
                }

                // Holds each plot point's x label at its index. The entry x values are those same
                // indices, which is how IndexAxisValueFormatter maps each bar to its label below.
                val wideInJanuaryXvalues = arrayOfNulls<String>(plotData.size)
                val yValues = plotData.indices
                    .map { BarEntry(it.toFloat(), plotData[it].yValue.toFloat()) }
                    .toMutableList()
                    .also {
                        plotData.indices.forEach { index ->
                            wideInJanuaryXvalues[index] = plotData[index].xLabel
                        }
                    }

                holder.itemView.findViewById<BarChart>(ViewIds.barChart).xAxis.apply {
                    valueFormatter = IndexAxisValueFormatter(wrapLabels(wideInJanuaryXvalues))
                }

                holder.itemView.findViewById<BarChart>(ViewIds.barChart).apply {
                    // Adds extra space under the plot area, which goes with the multi-line labels
                    // produced by wrapLabels.
                    extraBottomOffset = 32.0f
                }

                holder.itemView.findViewById<BarChart>(ViewIds.barChart).axisLeft.apply {
                    // Asks for about seven left-axis labels, not forced to exactly seven.
                    // LargeValueFormatter shortens big values, so 1500000 shows as 1.5m. spaceTop
                    // adds 15 percent headroom above the tallest bar, and the axis starts at zero.
                    setLabelCount(7, false)
                    textSize = 13f
                    valueFormatter = LargeValueFormatter()
                    setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                    spaceTop = 15f
                    axisMinimum = 0f
                }

                // Filling data

                val set1 = BarDataSet(yValues, "").apply {
                    color = ContextCompat.getColor(context, R.color.accent_color)
                }

                val dataSets = mutableListOf<IBarDataSet>().apply {
                    add(set1)
                }

                val data = BarData(dataSets).apply {
                    setValueTextSize(10f)
                    barWidth = 0.4f
                }

                holder.itemView.findViewById<BarChart>(ViewIds.barChart).data = data
                holder.itemView.findViewById<BarChart>(ViewIds.barChart).data.setValueFormatter(LargeValueFormatter())

                holder.itemView.findViewById<BarChart>(ViewIds.barChart).apply {
                    // Fixes the viewport at three x units, so three bars show at once and the rest
                    // are reached by dragging. This must come after the data is assigned, because
                    // the range is measured against the data already set.
                    setVisibleXRangeMaximum(3.0f)
                    setVisibleXRangeMinimum(3.0f)
                }

                // Setting header labels
                val activity = context as Activity
                // Any other activity type leaves tv_period unchanged.
                when (activity) {
                    is CommissionActivity -> {
                        holder.itemView.findViewById<AppCompatTextView>(ViewIds.tv_period).text = (activity).filterLabel
                    }
                    is CommissionAgentActivity -> {
                        holder.itemView.findViewById<AppCompatTextView>(ViewIds.tv_period).text = (activity).getFilterLabel()
                    }
                }

                // The chart row carries the empty-state text when there are no tiles. Both
                // branches are set because the view may be recycled.
                if (tileData.isEmpty()) {
                    holder.itemView.findViewById<AppCompatTextView>(ViewIds.tv_no_items_found).visibility = View.VISIBLE
                } else {
                    holder.itemView.findViewById<AppCompatTextView>(ViewIds.tv_no_items_found).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Null arguments become empty lists. Non-null lists are stored as given, not copied, so a
     * later addData appends into the caller's tileData list.
     */
    fun setData(plotData: ArrayList<PlotData>?, tileData: ArrayList<TileData>?) {
        this.plotData = plotData ?: arrayListOf()
        this.tileData = tileData ?: arrayListOf()
        notifyDataSetChanged()
    }

    /**
     * setData/addData for lists typed with nullable items (CommissionTabFragment casts to those);
     * the cast only changes the static type.
     */
    @JvmName("setDataOfNullable")
    @Suppress("UNCHECKED_CAST")
    fun setData(plotData: ArrayList<PlotData?>?, tileData: ArrayList<TileData?>?) =
        setData(plotData as ArrayList<PlotData>?, tileData as ArrayList<TileData>?)

    /**
     * JvmName is needed because these overloads and the non-null ones erase to the same JVM
     * signature.
     */
    @JvmName("addDataOfNullable")
    @Suppress("UNCHECKED_CAST")
    fun addData(plotData: ArrayList<PlotData?>?, tileData: ArrayList<TileData?>?) =
        addData(plotData as ArrayList<PlotData>?, tileData as ArrayList<TileData>?)

    /**
     * A null argument leaves that list as it is. Otherwise plotData is replaced as a whole, while
     * tiles accumulate.
     */
    fun addData(plotData: ArrayList<PlotData>?, tileData: ArrayList<TileData>?) {
        if (plotData != null)
            this.plotData = plotData
        if (tileData != null)
            this.tileData.addAll(tileData)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> 0
        else -> 1
    }

    //region ViewHolders
    inner class TileViewHolder(binding: View) : RecyclerView.ViewHolder(binding)

    inner class ChartViewHolder(binding: View) : RecyclerView.ViewHolder(binding) {
        private val rectf: RectF = RectF()
    }
    //endregion
}
