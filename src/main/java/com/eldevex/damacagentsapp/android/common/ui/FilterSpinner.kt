/*
 * A spinner that opens a multi-choice dialog over the options of a FilterDto instead of its own
 * popup, tracking checked options in a flag array indexed in parallel with the option list. Its
 * adapter always holds one summary text. Setting filterOptions replaces the options, resets the
 * flags and label, and emits true. Dialog clicks update flags and emit whether nothing is checked,
 * and closing the dialog refreshes the label. getSelectedOptions returns a copy of the FilterDto
 * holding only the checked values.
 */
package com.eldevex.damacagentsapp.android.common.ui

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import app.ui.filterunit.FilterSpinnerAdapter
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.unit.FilterDto
import com.eldevex.damacagentsapp.android.data.unit.OptionDto
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class FilterSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatSpinner(context, attrs, defStyle), DialogInterface.OnMultiChoiceClickListener,
    DialogInterface.OnCancelListener {

    val filterName: String
    private var options: List<OptionDto>? = null
    /**
     * options is still null here, so the array starts empty until filterOptions is set.
     */
    private var selectedFlags: BooleanArray = BooleanArray(options?.size ?: 0)

    // Emits true while no option is selected
    private val selectionSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>().apply {
        onNext(true)
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FilterSpinner)
        // Reads the first attribute of the FilterSpinner styleable, falling back to an empty
        // string.
        filterName = array.getString(0).orEmpty()
        array.recycle()
    }

    var filterOptions: FilterDto? = null
        set(value) {
            val optionList = value?.values ?: listOf()
            val initialText = context.getString(R.string.filter_all_text)
            options = optionList
            // The flags are resized before clearSelection so that updateLabel counts against the
            // new list.
            selectedFlags = BooleanArray(optionList.size)
            clearSelection()
            adapter = FilterSpinnerAdapter(context, filterName, listOf(initialText))
            field = value
        }

    /**
     * Only sets flags for options whose value is in the entry's list and never clears existing
     * ones, then emits false whether or not anything matched.
     */
    fun selectEntries(multiSelect: Map.Entry<FilterDto, List<String>>) {
        options?.forEachIndexed { index, optionDto ->
            if (multiSelect.value.contains(optionDto.value)) {
                selectedFlags[index] = true
            }
            updateLabel()
        }

        selectionSubject.onNext(false)
    }

    fun observeSelection(): Observable<Boolean> {
        return selectionSubject
    }

    fun updateLabel() {
        val builder = StringBuffer()
        val selectCount = selectedFlags.count { it }
        // Both none and all checked show the "all" text, so with 3 options, 0 or 3 checked gives
        // "all", 1 gives that option's label, and 2 gives the pattern with 2.
        if (selectCount == 0 || selectCount == selectedFlags.size) {
            builder.append(context.getString(R.string.filter_all_text))
        } else if (selectCount == 1) {
            options?.forEachIndexed { index, option ->
                if (selectedFlags[index]) {
                    builder.append(option.label)
                }
            }
        } else {
            builder.append(context.getString(R.string.filter_items_selected_pattern, selectCount))
        }
        val label = listOf(builder.toString())

        adapter = FilterSpinnerAdapter(context, filterName, label)
    }

    fun clearSelection() {
        selectedFlags.fill(false)
        updateLabel()
        selectionSubject.onNext(true)
    }

    fun getSelectedOptions(): FilterDto? {
        val selected = mutableListOf<OptionDto>()
        selectedFlags.forEachIndexed { i, isChecked ->
            if (isChecked) {
                options?.let { selected.add(it[i]) }
            }
        }
        return filterOptions?.copy(values = selected)
    }

    override fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        // which is the option's position in the dialog list, which matches its index in options
        // and the flags.
        selectedFlags[which] = isChecked
        selectionSubject.onNext(!selectedFlags.contains(true))
    }

    override fun onCancel(dialog: DialogInterface) {
        updateLabel()
    }

    override fun performClick(): Boolean {
        AlertDialog.Builder(context).apply {
            setMultiChoiceItems(
                options?.map { it.label }?.toTypedArray(),
                selectedFlags,
                this@FilterSpinner
            )
            // OK cancels the dialog, so onCancel refreshes the label and the live flag changes are
            // kept.
            setPositiveButton(android.R.string.ok, CancelClickListener)
            setOnCancelListener(this@FilterSpinner)
        }.create().show()
        // Returning true marks the click as handled without calling the default popup.
        return true
    }

    private object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }
}
