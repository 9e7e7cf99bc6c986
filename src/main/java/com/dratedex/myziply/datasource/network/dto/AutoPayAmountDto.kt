/*
 * Holds an autopay amount as an optional type string and an optional value string.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPayAmountDto(

	@Json(name = "type")
	val type: String?,

	@Json(name = "value")
	val value: String?
)
