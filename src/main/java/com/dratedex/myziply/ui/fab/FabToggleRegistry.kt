package com.dratedex.myziply.ui.fab

import androidx.navigation.NavDestination

/**
 * Process-wide list; a registration replaces any earlier toggle for the same destination, so
 * only the latest toggle per destination is kept.
 */
object FabToggleRegistry {
    private val toggles: MutableList<FabImageToggle> = mutableListOf()

    fun register(imageToggle: FabImageToggle) {
        toggles.removeAll { it.destination == imageToggle.destination }
        toggles.add(imageToggle)
    }

    fun onNavigate(destination: NavDestination?) {
        updateToggles(destination)
    }

    private fun updateToggles(destination: NavDestination?) {
        toggles.forEach { toggle ->
            if (toggle.destination == destination?.arguments?.get("switchID")?.defaultValue) {
                toggle.state.set(true)
            } else {
                toggle.state.set(false)
            }
            // Applied right after setting state so the image always matches the new state.
            toggle.applyImage()
        }
    }
}
