package com.dratedex.myziply.base.extensions

import com.dratedex.myziply.dialog.formatCurrency
import com.dratedex.myziply.dialog.formatLocalDateLong
import org.threeten.bp.LocalDate

/**
 * The dialog/KeyboardUtils.kt helpers in the extension forms their callers use.
 */
fun Double?.format(): String = formatCurrency()

fun LocalDate?.format(): String = formatLocalDateLong()

/**
 * The receiver is non-null here, unlike isValidPassword's, so a null string must be handled before
 * the call.
 */
fun String.isEmail(): Boolean = com.dratedex.myziply.dialog.isValidEmail(this)

fun String?.isValidPassword(): Boolean = com.dratedex.myziply.dialog.isValidPassword(this)
