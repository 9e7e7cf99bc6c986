/*
 * Shows one of two drawables on up to two optional floating action buttons, chosen by the shared
 * on/off flag in state. A caller such as FabToggleRegistry sets state first, then calls applyImage
 * to push the matching drawable.
 */
package com.dratedex.myziply.ui.fab

import android.graphics.drawable.Drawable

import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.concurrent.atomic.AtomicBoolean

class FabImageToggle(
    private val onDrawable: Drawable,
    private val offDrawable: Drawable,
    private val firstButton: FloatingActionButton?,
    private val secondButton: FloatingActionButton?,
    val destination: FloatingActionMenuActivity.DestinationEnum
) {
    /**
     * Starts false, so applyImage shows offDrawable until something sets the flag.
     */
    val state = AtomicBoolean()

    fun applyImage() {
        val currentState = state.get()
        if (currentState) {
            firstButton?.setImageDrawable(onDrawable)
            secondButton?.setImageDrawable(onDrawable)
        } else if (!currentState) {
            firstButton?.setImageDrawable(offDrawable)
            secondButton?.setImageDrawable(offDrawable)
        }
    }
}
