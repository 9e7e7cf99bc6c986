/*
 * Three troubleshooting error kinds, annotated for Moshi without a generated adapter.
 */
package com.dratedex.myziply.ui.troubleshooting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TroubleshootingError {
    S_CASE_TIMED_OUT,
    I_CASE_TIMED_OUT,
    GENERAL_ERROR,
}
