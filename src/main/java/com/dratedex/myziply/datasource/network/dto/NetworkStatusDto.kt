/*
 * Maps the JSON key HasNetworkIssue onto a nullable status property of type StatusAdapter.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkStatusDto(
        @Json(name = "HasNetworkIssue") val status: StatusAdapter?
)
