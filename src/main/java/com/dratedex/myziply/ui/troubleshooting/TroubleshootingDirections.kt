/*
 * Builds navigation directions to the troubleshooting informational fragment through
 * GlobalNavDirections. The destination defaults to TROUBLESHOOTING and the FAB state to OFF, so
 * callers need to pass only the template data.
 */
package com.dratedex.myziply.ui.troubleshooting

import androidx.navigation.NavDirections
import com.dratedex.myziply.GlobalNavDirections
import com.dratedex.myziply.datasource.network.TemplateData
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity

class TroubleshootingDirections {
    companion object {
        fun create(
            switchID: FloatingActionMenuActivity.DestinationEnum = FloatingActionMenuActivity.DestinationEnum.TROUBLESHOOTING,
            fabOnOff: FloatingActionMenuActivity.FabOnOff = FloatingActionMenuActivity.FabOnOff.OFF,
            templateData: TemplateData

        ): NavDirections {
            return GlobalNavDirections.troubleshootingInformationalFragment(switchID, fabOnOff, templateData)
        }
    }
}
