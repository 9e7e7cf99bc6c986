package com.dratedex.myziply.ui.fab

import androidx.navigation.NavDestination

/**
 * Process-wide list; toggles are only added, never removed, so each registration stays for the
 * app's lifetime.
 */
object FabToggleRegistry {
    private val toggles: MutableList<FabImageToggle> = mutableListOf()

    fun register(imageToggle: FabImageToggle) {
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
