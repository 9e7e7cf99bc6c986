package com.dratedex.myziply.datasource.network.dto

/**
 * Result of a troubleshooting sequence, read by reflection under the property names. While the
 * server is still working sequenceIdStatus is PROCESSING; afterwards the first question decides
 * the next screen.
 */
data class ResultCaseDto(
    val sequenceIdStatus: String?,
    val questions: List<Question>?
)
