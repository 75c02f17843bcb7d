package com.eldevex.damacagentsapp.android.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ViewIds
import app.ui.listener.FilterRangeSliderListener
import app.util.formatNumber
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.unit.FilterDto
import com.eldevex.damacagentsapp.android.data.unit.FilterRange
import com.eldevex.damacagentsapp.android.data.unit.FilterRangeValue
import io.apptik.widget.MultiSlider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.math.ceil
import kotlin.math.floor

/**
 * A filter range of the unit filter screen: a two-thumb slider between min and max with the two
 * values shown above it (app.ui.listener.FilterRangeSliderListener keeps them current).
 * rangeChanges emits true while both thumbs sit at the ends (no range chosen).
 */
class FilterRangeBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    enum class RangeBound { MIN, MAX }

    /** Labels of the min and max filters this range edits (attributes minLabel / maxLabel). */
    val minLabel: String
    val maxLabel: String

    /** The filters this range edits; the scale runs from their lowest min value to their highest max value. */
    var filterOptions: List<FilterDto>? = null
        set(value) {
            field = value
            val values = value.orEmpty().flatMap { it.values }
            values.filter { it.label == minLabel }.mapNotNull { it.value.toDoubleOrNull() }.minOrNull()?.let { min = floor(it).toInt() }
            values.filter { it.label == maxLabel }.mapNotNull { it.value.toDoubleOrNull() }.maxOrNull()?.let { max = ceil(it).toInt() }
        }

    /** The unit shown with the values, e.g. the currency. */
    var filterUnit: String = ""

    @JvmField
    val rangeChangeSubject: PublishSubject<Boolean> = PublishSubject.create()

    private val viewCache = HashMap<Int, View?>()

    private val slider: MultiSlider

    var min: Int
        get() = slider.min
        set(value) {
            slider.min = value
        }

    var max: Int
        get() = slider.max
        set(value) {
            slider.max = value
            resetRange()
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FilterRangeBarLayout)
        minLabel = array.getString(R.styleable.FilterRangeBarLayout_minLabel).orEmpty()
        maxLabel = array.getString(R.styleable.FilterRangeBarLayout_maxLabel).orEmpty()
        array.recycle()
        orientation = VERTICAL
        addView(LayoutInflater.from(context).inflate(R.layout.layout_filter_range_bar, this, false))
        slider = findCachedView(R.id.rangeSlider) as MultiSlider
        slider.setOnThumbValueChangeListener(FilterRangeSliderListener(this))
    }

    fun getRangeChanges(): Observable<Boolean> = rangeChangeSubject.startWith(true)

    /** The chosen range, for the filters of this layout. */
    fun getFilterValue(): FilterRangeValue =
        FilterRangeValue(
            filterOptions ?: listOf(),
            FilterRange(slider.getThumb(0).value.toDouble(), slider.getThumb(1).value.toDouble())
        )

    /** Moves the thumbs to a stored range. */
    fun applyRange(range: Map.Entry<FilterDto, FilterRange>) {
        slider.getThumb(0).value = range.value.minValue.toInt()
        slider.getThumb(1).value = range.value.maxValue.toInt()
        showValues()
    }

    /** Moves the thumbs back to the ends. */
    fun resetRange() {
        slider.getThumb(0).value = slider.min
        slider.getThumb(1).value = slider.max
        showValues()
        rangeChangeSubject.onNext(true)
    }

    private fun showValues() {
        (findCachedView(ViewIds.minValueTextView) as TextView).text = formatNumber(slider.getThumb(0).value)
        (findCachedView(ViewIds.maxValueTextView) as TextView).text = formatNumber(slider.getThumb(1).value)
    }

    /** Looks up a view by id once and caches it. */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            viewCache[id] = view
        }
        return view
    }
}
