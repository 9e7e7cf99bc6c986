/*
 * Maps a case response from JSON keys that differ from the property names; every field is
 * nullable, and PQStatus is parsed as a LocalDate.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
data class ICaseDto(
        @Json(name = "PQMessage") val pqMessage: String?,
        @Json(name = "PQStatus") val pqStatus: LocalDate?,
        @Json(name = "iCaseID") val iCaseId: String?,
        @Json(name = "WorkID") val workId: String?
)
