/*
 * Enum whose two constants Moshi maps from the JSON strings "video" and "link" through their @Json
 * names.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class UrlType {
    @Json(name = "video")
    VIDEO,

    @Json(name = "link")
    Link,
}
