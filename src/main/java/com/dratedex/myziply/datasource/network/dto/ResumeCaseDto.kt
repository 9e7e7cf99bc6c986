/*
 * Model of three optional strings whose JSON keys (SequenceID, sCaseID, InterstitialMessage)
 * differ from the property names through @Json.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumeCaseDto(

    @Json(name = "SequenceID")
    val seqID: String?,

    @Json(name = "sCaseID")
    val sCaseId: String?,

    @Json(name = "InterstitialMessage")
    val interstitialMessage: String?
)
