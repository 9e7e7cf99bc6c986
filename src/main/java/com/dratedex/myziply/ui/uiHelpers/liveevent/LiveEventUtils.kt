package com.dratedex.myziply.ui.uiHelpers.liveevent

import androidx.annotation.MainThread
import a.c.a.a_2

// Fires the event; the value itself carries nothing
@MainThread
fun a_2<Unit>.emitEvent() {
    // Observers react to the emission itself. The value passed is null.
    setValue(null)
}
