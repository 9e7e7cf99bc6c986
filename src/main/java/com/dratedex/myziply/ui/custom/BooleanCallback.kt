/*
 * Callback interface that delivers a nullable Boolean whenever a watched value changes.
 */
package com.dratedex.myziply.ui.custom

interface BooleanCallback {
    fun onValueChanged(value: Boolean?)
}
