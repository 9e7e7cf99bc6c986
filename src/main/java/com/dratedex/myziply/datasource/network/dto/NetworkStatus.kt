/*
 * Lists six status constants; with generateAdapter false, Moshi uses its standard enum adapter,
 * which matches constants by name.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Suppress("unused")
enum class NetworkStatus {
    Pending,
    Offline,
    Online,
    Suspended,
    Unavailable,
    Verifying
}
