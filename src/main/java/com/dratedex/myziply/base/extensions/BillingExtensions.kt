package com.dratedex.myziply.base.extensions

import com.dratedex.myziply.dialog.formatCurrency
import com.dratedex.myziply.dialog.formatLocalDateLong
import org.threeten.bp.LocalDate

/** An amount as the billing screens show it: two decimals, no currency sign; null gives "0.00". */
fun Double?.toPrettyAmount(): String = formatCurrency()

/** A date without its time, in the long form the billing summary uses; null gives "". */
fun LocalDate?.toPrettyDateNoTime(): String = formatLocalDateLong()
