package com.dratedex.myziply.datasource.network.dto

import com.dratedex.myziply.ui.troubleshooting.TroubleShootingDestination

/**
 * One troubleshooting page; templateType takes the JSON names of TroubleShootingDestination.
 */
data class Question(
    val templateType: TroubleShootingDestination?,
    val pageTitle: String?,
    val message: String?,
    val resolutionMessage: String?,
    val questionID: String?,
    val answers: List<Answer>?,
    val steps: Array<Step>?,
    val additionalInfo: List<AdditionalInfo>?
)
