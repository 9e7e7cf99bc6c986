/*
 * Joins address parts for CustomerSummaryDto.formatAddress and defines three string constants:
 * Data, Video and Voice.
 */
@file:JvmName("CustomerSummaryDtoKt")

package com.dratedex.myziply.datasource.network.dto

internal fun formatValue(value: String?): String {
    return when (value.isNullOrEmpty()) {
        true -> " "
        false -> "$value, "
    }
}

const val DATA = "Data"
const val VIDEO = "Video"
const val VOICE = "Voice"
