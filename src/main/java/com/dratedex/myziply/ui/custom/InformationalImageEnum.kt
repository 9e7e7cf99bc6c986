/*
 * Two image kinds that Moshi reads from and writes to JSON as "questionMark" and
 * "exclamationMark".
 */
package com.dratedex.myziply.ui.custom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class InformationalImageEnum {
    @Json(name = "questionMark")
    QuestionMark,

    @Json(name = "exclamationMark")
    ExclamationMark
}
