/*
 * Holds three optional strings from JSON and turns the service value into a ZiplyServices case.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NetworkInfoDto(
        @Json(name = "networkType") val networkType: String?,
        @Json(name = "service") val service: String?,
        @Json(name = "serviceType") val serviceType: String?
) {

    /**
     * Matches service case-sensitively against three exact strings; null or any other value falls
     * to Unknown, so "data" gives ZiplyServices.Unknown.
     */
    fun toZiplyServices(): ZiplyServices {
        return when (service) {
            "Data" -> ZiplyServices.Data
            "Video" -> ZiplyServices.Video
            "Voice" -> ZiplyServices.Voice
            else -> ZiplyServices.Unknown
        }
    }
}
