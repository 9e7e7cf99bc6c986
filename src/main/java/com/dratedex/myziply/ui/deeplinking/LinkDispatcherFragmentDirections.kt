/*
 * Gives this screen its route to login by delegating to the global action, with fabOnOff
 * defaulting to OFF and homeIconId to 0.
 */
package com.dratedex.myziply.ui.deeplinking

import androidx.navigation.NavDirections
import com.dratedex.myziply.GlobalNavDirections
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity

class LinkDispatcherFragmentDirections private constructor() {
  companion object {
    fun toDirections(fabOnOff: FloatingActionMenuActivity.FabOnOff = FloatingActionMenuActivity.FabOnOff.OFF,
        homeIconId: Int = 0): NavDirections = GlobalNavDirections.toLoginFragment(fabOnOff, homeIconId)
  }
}
