/*
 * Declares readable and writable session identifiers, plus clearAll to reset them together.
 */
package com.dratedex.myziply.session

interface SessionState {

    var sCaseId: String?

    var iCaseId: String?

    var workId: String?

    fun clearAll()

    var troubleShootingSequenceId : String?

}
