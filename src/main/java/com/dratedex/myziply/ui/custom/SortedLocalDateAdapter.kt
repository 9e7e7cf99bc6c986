/*
 * WheelPicker adapter that shows each date item as the weekday, the month name and the day number.
 */
package com.dratedex.myziply.ui.custom

import com.github.florent37.singledateandtimepicker.widget.WheelPicker
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class SortedLocalDateAdapter<V>(sorted: List<V>) : WheelPicker.Adapter<V>(sorted) {

    override fun getItemText(position: Int): String {
        // Every item must be a LocalDate, or the cast throws ClassCastException; the pattern uses
        // the default locale's names.
        return (getData().get(position) as LocalDate).format(DateTimeFormatter.ofPattern("EEEE, MMMM d"))
    }
}
