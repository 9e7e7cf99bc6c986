package com.dratedex.myziply.datasource.network.dto

import java.io.Serializable

/**
 * Serializable, since it travels inside TemplateData in navigation arguments.
 */
data class Step(
    val displayText: String?,
    val url: String?,
    val urlType: UrlType?
) : Serializable
