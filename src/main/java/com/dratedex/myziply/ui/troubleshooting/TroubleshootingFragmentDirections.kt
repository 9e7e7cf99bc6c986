/*
 * Builds the navigation action for the troubleshooting text message screen by delegating to a
 * global action. TemplateData is required, while both enum arguments default as in
 * TroubleshootingFragmentArgs.
 */
package com.dratedex.myziply.ui.troubleshooting

import androidx.navigation.NavDirections
import com.dratedex.myziply.GlobalNavDirections
import com.dratedex.myziply.datasource.network.TemplateData
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff

class TroubleshootingFragmentDirections {
    companion object {
        fun troubleshootingDirections(
            switchID: DestinationEnum = DestinationEnum.TROUBLESHOOTING,
            fabOnOff: FabOnOff = FabOnOff.OFF,
            templateData: TemplateData
        ): NavDirections {
            return GlobalNavDirections.troubleshootingTextMessage(switchID, fabOnOff, templateData)
        }
    }
}
