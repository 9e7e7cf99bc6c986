/*
 * A Moshi-mapped payload whose nullable url field is read from the JSON key url.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddAPaymentMethodDto(
    @Json(name = "url") val url:String?
)
