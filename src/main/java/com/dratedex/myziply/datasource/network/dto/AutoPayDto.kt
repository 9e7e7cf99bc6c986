/*
 * Describes an autopay setup as returned in JSON, nesting an AutoPayAmountDto under amount; every
 * field is nullable, so a missing key yields null, and dates stay raw strings.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPayDto(

	@Json(name = "id")
	val id: String?,

	@Json(name = "amount")
	val amount: AutoPayAmountDto?,

	@Json(name = "paymentMethodId")
	val paymentMethodId: String?,

	@Json(name = "paymentMethod")
	val paymentMethod: String?,

	@Json(name = "scheduleDayBefore")
	val scheduleDayBefore: Int?,

	@Json(name = "startDate")
	val startDate: String?,

	@Json(name = "endDate")
	val endDate: String?,

	@Json(name = "systemOfOrigin")
	val systemOfOrigin: String?
)
