/*
 * Holds a menu entry's label, its editing and blocked LiveData flags, and an action that
 * performClick runs.
 */
package com.dratedex.myziply.ui.custom

import androidx.lifecycle.LiveData

class ActionMenuItem(
    val labelText: String,
    val editingState: LiveData<Boolean>,
    val blockedState: LiveData<Boolean>,
    private val onClickListener: () -> Unit
) {
        fun performClick() {
        onClickListener.invoke()
    }
 }
