/*
 * Holds an optional payment method id and an optional scheduleDayBefore, which Moshi reads and
 * writes under the same JSON key names.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPaySetupBodyDto(
    @Json(name = "paymentMethodId") val paymentMethodId: String?,
    @Json(name = "scheduleDayBefore") val scheduleDayBefore: Int?
)
