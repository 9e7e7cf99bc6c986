/*
 * Four enum constants with no @Json names, so Moshi matches their declared names exactly.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ZiplyServices {
    Data,
    Video,
    Voice,
    Unknown,
}
