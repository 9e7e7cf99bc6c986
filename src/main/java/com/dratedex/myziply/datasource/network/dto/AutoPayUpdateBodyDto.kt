/*
 * Holds an optional payment method id, payment method type and scheduleDayBefore, which Moshi maps
 * to JSON keys with identical names.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPayUpdateBodyDto(
    @Json(name = "paymentMethodId") val paymentMethodId: String?,
    @Json(name = "paymentMethodType") val paymentMethodType: String?,
    @Json(name = "scheduleDayBefore") val scheduleDayBefore: Int?
)
