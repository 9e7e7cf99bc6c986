/*
 * Moshi-mapped result of resuming a case, in which every field may be null and seqId just mirrors
 * sequenceId.
 */
package com.dratedex.myziply.ui.troubleshooting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumeCaseResult(
    val sequenceId: String?,
    val interstitialMessage: String?,
    val sCaseId: String?
) {
    val seqId: String?
        get() = sequenceId
}
