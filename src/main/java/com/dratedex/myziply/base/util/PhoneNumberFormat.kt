package com.dratedex.myziply.base.util

import com.dratedex.myziply.dialog.KeyboardUtils

/**
 * The plain form of dialog/KeyboardUtils.kt's String.formatPhoneNumber.
 */
fun formatPhoneNumber(number: String): String = KeyboardUtils.formatPhoneNumber(number)
