/*
 * Plain holder of a nullable user id, source and date-time string.
 */
package com.dratedex.myziply.datasource.network.dto

data class CreatedUpdatedDto (
    val userId: String?,
    val source: String?,
    val dateTime: String?
)
