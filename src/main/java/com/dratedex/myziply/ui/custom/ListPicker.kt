/*
 * A wheel picker that offers ten reminder choices, from one to ten days before a due date. The
 * wheel gets its items from generateAdapterValues and initDefault. When the user settles on an
 * item, onItemSelected turns the position into a day count, stores it as selectedDaysBefore and
 * passes it to the registered SelectionListener. selectDaysBefore works the other way, turning a
 * stored item back into a wheel position.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.github.florent37.singledateandtimepicker.widget.WheelPicker
import com.dratedex.myziply.ui.billing.LabelItem
import timber.log.Timber

class ListPicker : WheelPicker<String> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var selectedDaysBefore: LabelItem? = null
    private var selectionListener: SelectionListener? = null
    private val selectorView: View? = null
    /**
     * The labels are built so that position i holds i + 1 days. Position 0 is "1 day before due
     * date" and position 9 is "10 days before due date".
     */
    override fun generateAdapterValues(): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        list.add("1 day before due date")
        for (i in 2..10) {
            list.add("$i days before due date")
        }
        return list
    }

    /**
     * Matches the label at position 0, so the default reads as one day.
     */
    override fun initDefault(): String = "1 day before due date"

    override fun setCurved(curved: Boolean) {
        setCurtain(curved)
    }

    override fun setCyclic(cyclic: Boolean) {
        super.setCyclic(cyclic)
    }

    fun setSelectedTextColor(selectedTextColor: Int) {
        selectedItemTextColor = selectedTextColor
    }

    fun setSelectorColor(selectorColor: Int) {
        selectorView?.setBackgroundColor(selectorColor)
    }

    fun setSelectorHeight(selectorHeight: Int) {
        var lp: ViewGroup.LayoutParams? = selectorView?.layoutParams
        if (lp != null) {
            lp.height = selectorHeight
        }
        selectorView?.layoutParams = lp
    }

    fun setTextColor(textColor: Int) {
        itemTextColor = textColor
    }

    fun setTextSize(textSize: Int) {
        itemTextSize = textSize
    }

    override fun init() {
        Timber.d("Init")
    }

    // The number of days before the due date is the zero-based position plus one.
    override fun onItemSelected(position: Int, item: String) {
        selectedDaysBefore = LabelItem(position + 1, item)
        selectionListener?.onItemSelected(this, position, item, position + 1)
    }

    /**
     * Only one listener is kept, and each call replaces the one before it.
     */
    fun setSelectionListener(listener: SelectionListener) {
        selectionListener = listener
    }

    interface SelectionListener {
        fun onItemSelected(
            picker: ListPicker?,
            position: Int,
            item: String?,
            daysBefore: Int)
    }

    /**
     * Selects a particular value in the picker. The value selected needs
     * to be within the range of the pickers setup.
     */
    fun selectDaysBefore(selectedDaysBefore: LabelItem) {
        this.selectedDaysBefore = selectedDaysBefore
        // Subtracts one to undo the offset added in onItemSelected. For example, a label value of
        // 3 selects position 2, "3 days before due date".
        setSelectedItemPosition(selectedDaysBefore.getLabelResId() - 1)
    }
}
