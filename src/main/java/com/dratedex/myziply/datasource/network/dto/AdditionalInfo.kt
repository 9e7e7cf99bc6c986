package com.dratedex.myziply.datasource.network.dto

import com.dratedex.myziply.ui.custom.InformationalImageEnum

/**
 * A key/value pair of a troubleshooting page; the value is carried in usage.
 */
data class AdditionalInfo(
    val key: String?,
    val usage: String?
) {
    /**
     * For the "DisplayShape" key: usage holds the JSON name of an InformationalImageEnum constant.
     */
    fun toDisplayShape(): InformationalImageEnum? {
        // Any other usage, null included, gives null instead of failing the read.
        return when (usage) {
            "questionMark" -> InformationalImageEnum.QuestionMark
            "exclamationMark" -> InformationalImageEnum.ExclamationMark
            else -> null
        }
    }
}
