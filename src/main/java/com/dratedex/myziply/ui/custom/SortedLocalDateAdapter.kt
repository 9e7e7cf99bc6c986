package com.dratedex.myziply.ui.custom

import com.github.florent37.singledateandtimepicker.widget.a.d
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class SortedLocalDateAdapter<V>(sorted: List<V>) : d<V>(sorted) {

    override fun b(position: Int): String {
        // Items must be LocalDate or the cast throws. The pattern gives the full weekday, full
        // month and an unpadded day.
        return (a().get(position) as LocalDate).format(DateTimeFormatter.ofPattern("EEEE, MMMM d"))
    }
}
