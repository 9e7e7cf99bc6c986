/*
 * Pairs a troubleshooting destination with optional result data. Because the property is private,
 * the destination is readable only through the getter, while equality and copy still include it.
 */
package com.dratedex.myziply.ui.troubleshooting

import com.dratedex.myziply.datasource.network.dto.ResultCaseDto

data class TroubleShootingNavigationEvent(
    private val troubleShootingScreen: TroubleShootingDestination,
    val baseTroubleShootingData: ResultCaseDto?
) {
    val destination: TroubleShootingDestination
        get() = troubleShootingScreen
}
