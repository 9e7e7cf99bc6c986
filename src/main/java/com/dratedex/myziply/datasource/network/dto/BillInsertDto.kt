/*
 * Holds a bill's insert date as an optional string under billDate.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillInsertDto(
    @Json(name = "billDate")
    val billDate: String?
)
