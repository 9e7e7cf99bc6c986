/*
 * Bundles a work id, a first resume response string, a case id and an error, all nullable.
 */
package com.dratedex.myziply.ui.troubleshooting

data class SCaseReturn(
    val workId: String?,
    val firstTimeResumeCaseResponseString: String?,
    val sCaseId: String?,
    val error: TroubleshootingError?
)
