/*
 * Serializable bundle of nullable content for an informational screen: title, messages, up to two
 * buttons, ordered steps, an image choice, SMS short code and text, a URL and a question ID.
 */
package com.dratedex.myziply.datasource.network

import com.dratedex.myziply.datasource.network.dto.Step
import com.dratedex.myziply.ui.custom.InformationalImageEnum
import java.io.Serializable

data class TemplateData(
        val pageTitle: String?,
        val message: String?,
        val resolutionMessage: String?,
        val firstButton: Button?,
        val secondButton: Button?,
        val steps: Array<Step>?,
        val imageEnum: InformationalImageEnum?,
        val shortCode: String?,
        val smsText: String?,
        val url: String?,
        val questionID: String?
) : Serializable
