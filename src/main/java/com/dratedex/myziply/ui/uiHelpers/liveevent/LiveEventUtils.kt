package com.dratedex.myziply.ui.uiHelpers.liveevent

import androidx.annotation.MainThread

// Fires the event; the value itself carries nothing
@MainThread
fun LiveEvent<Unit>.emitEvent() {
    // Observers react to the emission itself. The value passed is null.
    setValue(null)
}

/** The same emission, in the form the callers use: LiveEventUtils.call(event). */
object LiveEventUtils {
    fun call(event: LiveEvent<Unit>) = event.emitEvent()

    fun trigger(event: LiveEvent<Unit>) = event.emitEvent()
}
