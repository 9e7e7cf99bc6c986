/*
 * Builds the NavDirections for the all-green troubleshooting screen by passing its three arguments
 * to the global troubleshootingAllGreen action. The defaults for switchID and fabOnOff here match
 * the ones TroubleshootingAllGreenFragmentArgs falls back to.
 */
package com.dratedex.myziply.ui.troubleshooting

import androidx.navigation.NavDirections
import com.dratedex.myziply.GlobalNavDirections
import com.dratedex.myziply.datasource.network.ServiceSelectorData
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity

class TroubleshootingAllGreenFragmentDirections  {
    companion object {

        fun toNavDirections(
            switchID: FloatingActionMenuActivity.DestinationEnum = FloatingActionMenuActivity.DestinationEnum.TROUBLESHOOTING,
            fabOnOff: FloatingActionMenuActivity.FabOnOff = FloatingActionMenuActivity.FabOnOff.OFF,
            serviceSelectorData: ServiceSelectorData
        ): NavDirections = GlobalNavDirections.troubleshootingAllGreen(switchID, fabOnOff, serviceSelectorData)
    }
}
