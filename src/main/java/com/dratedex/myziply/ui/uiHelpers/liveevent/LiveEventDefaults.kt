/*
 * Default active state and queue cap used by LiveEvent.
 */
package com.dratedex.myziply.ui.uiHelpers.liveevent

import androidx.lifecycle.Lifecycle

internal object LiveEventDefaults {
    val defaultState = Lifecycle.State.STARTED
    val defaultMaxSize = Int.MAX_VALUE
}
