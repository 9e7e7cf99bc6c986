/*
 * Offers a typed way to navigate to the binary-steps screen by handing its three arguments to
 * GlobalNavDirections.troubleshootingBinarySteps. Only templateData must be given; the other two
 * default to TROUBLESHOOTING and OFF.
 */
package com.dratedex.myziply.ui.troubleshooting

import androidx.navigation.NavDirections
import com.dratedex.myziply.GlobalNavDirections
import com.dratedex.myziply.datasource.network.TemplateData
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class TroubleshootingBinaryStepsDirections private constructor() {
  companion object {
    @JvmStatic
    fun actionToTroubleshootingBinarySteps(
      switchID: DestinationEnum = DestinationEnum.TROUBLESHOOTING,
      fabOnOff: FabOnOff = FabOnOff.OFF,
      templateData: TemplateData
    ): NavDirections = GlobalNavDirections.troubleshootingBinarySteps(switchID, fabOnOff, templateData)
  }
}
