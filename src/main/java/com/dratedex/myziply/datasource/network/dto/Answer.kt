package com.dratedex.myziply.datasource.network.dto

/**
 * A button of a troubleshooting page: value is sent back as the answer, displayValue is shown.
 */
data class Answer(
    val value: String?,
    val displayValue: String?,
    val url: String?
)
