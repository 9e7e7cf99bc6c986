/*
 * Six optional strings mapped by @Json from JSON keys such as WorkID and CaseStatus, with sCaseID
 * keeping its own mixed case.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SCaseDto(
    @Json(name = "WorkID")
    val workId: String?,

    @Json(name = "FlowName")
    val flowName: String?,

    @Json(name = "ReturnStatus")
    val returnStatus: String?,

    @Json(name = "CaseStatus")
    val caseStatus: String?,

    @Json(name = "sCaseID")
    val sCaseId: String?,

    @Json(name = "ActionID")
    val actionId: String?,

    )
