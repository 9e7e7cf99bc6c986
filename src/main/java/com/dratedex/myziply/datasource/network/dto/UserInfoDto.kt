/*
 * Data class with one required name string, read by UserInfoDtoJsonAdapter.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoDto(
    val name: String,

)
