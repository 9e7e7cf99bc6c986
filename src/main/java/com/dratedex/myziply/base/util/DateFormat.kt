package com.dratedex.myziply.base.util

import com.dratedex.myziply.dialog.formatLocalDate
import org.threeten.bp.LocalDate

/**
 * The plain form of dialog/KeyboardUtils.kt's LocalDate?.formatLocalDate; a null date gives null.
 */
fun formatDate(date: LocalDate?, pattern: String = "MM/dd/yyyy"): String? = date.formatLocalDate(pattern)
