package com.dratedex.myziply.ui.preferences.personalinfo

/**
 * primary is a var so the primary flag can change without replacing the entry; it is part of
 * equals.
 */
data class Phone(
    val id: String,
    val number: String,
    var primary: Boolean = false
)
