/*
 * Two required strings, a work ID and a selected answer, read and written as JSON by Moshi.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumeBody(
    val workId: String,

    val AnswerSelected: String

)
