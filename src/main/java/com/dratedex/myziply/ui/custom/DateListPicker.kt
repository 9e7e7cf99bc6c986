/*
 * A wheel picker over LocalDate values, built on the library's WheelPicker. The list from
 * generateAdapterValues is always empty, so the adapter's dates come from elsewhere. selectDate
 * can only find a position among dates that are already there. selectedDate is updated both when a
 * caller selects a date and when the wheel reports a selection. Only the wheel's selection is
 * passed on to the optional listener.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.github.florent37.singledateandtimepicker.widget.WheelPicker
import timber.log.Timber
import org.threeten.bp.LocalDate

class DateListPicker : WheelPicker<LocalDate> {
    /**
     * Holds the last date chosen by code or by the wheel, and stays null until either happens.
     */
    var selectedDate: LocalDate? = null
    private var selectorView: View? = null
    private var listener: OnDateSelectedListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun generateAdapterValues(): List<LocalDate> {
        return ArrayList<LocalDate>()
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this.listener = listener
    }

    /**
     * Stores the date first, then moves the wheel to the adapter position of a matching item. What
     * happens for a date missing from the adapter depends on the adapter's getItemPosition.
     */
    fun selectDate(selectedDate: LocalDate) {
        this.selectedDate = selectedDate
        setSelectedItemPosition(adapter.getItemPosition(selectedDate))
    }

    fun setSelectedTextColor(selectedTextColor: Int) {
        setSelectedItemTextColor(selectedTextColor)
    }

    /**
     * Maps the curved flag to the library's curtain setting.
     */
    override fun setCurved(curved: Boolean) {
        setCurtain(curved)
    }

    override fun setCyclic(cyclic: Boolean) {
        super.setCyclic(cyclic)
    }

    fun setSelectorColor(selectorColor: Int) {
        selectorView?.setBackgroundColor(selectorColor)
    }

    /**
     * When the selector view is null, the safe calls skip both the height change and the layout
     * update.
     */
    fun setSelectorHeight(selectorHeight: Int) {
        val p: ViewGroup.LayoutParams? = selectorView?.layoutParams
        if (p != null) {
            p.height = selectorHeight
        }
        selectorView?.setLayoutParams(p)
    }

    fun setTextColor(textColor: Int) {
        setItemTextColor(textColor)
    }

    fun setTextSize(textSize: Int) {
        setItemTextSize(textSize)
    }

    /**
     * The library uses this as the default value: today's date from the system clock.
     */
    protected override fun initDefault(): LocalDate {
        return LocalDate.now()
    }

    /**
     * selectedDate is read from the adapter at this position. The listener receives the position,
     * the item, and the position plus one as dayOfWeek; for example, position 0 gives 1.
     */
    protected override fun onItemSelected(position: Int, item: LocalDate) {
        selectedDate = adapter.getItem(position)
        if (listener != null) {
            listener!!.onDateSelected(this, position, item, position + 1)
        }
    }

    protected override fun init() {
        Timber.d("Init")
    }

    interface OnDateSelectedListener {
        /**
         * Called when a date is selected.
         *
         * @param picker    the picker
         * @param index     index of the selected item
         * @param day       the selected date
         * @param dayOfWeek index of the selected item plus one
         */
        fun onDateSelected(picker: DateListPicker?, index: Int, day: LocalDate, dayOfWeek: Int)
    }
}
