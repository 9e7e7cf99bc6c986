/*
 * Keeps each SessionState identifier as a string in SharedPrefsStore under its own fixed key, so
 * values outlive this object. Each getter reads the stored value anew, and each setter writes
 * straight through.
 */
package com.dratedex.myziply.session

class SharedPrefsSessionState(private val sharedPrefs: SharedPrefsStore): SessionState {

    override var sCaseId: String?
        get() = sharedPrefs.getString("s_case_key")
        set(value) {
            // Assigning null passes null to putString, which removes the entry, so the getter then
            // returns null.
            sharedPrefs.saveString("s_case_key", value)
        }

    override var iCaseId: String?
        get() = sharedPrefs.getString("i_case_key")
        set(value) {
            sharedPrefs.saveString("i_case_key", value)
        }

    override var workId: String?
        get() = sharedPrefs.getString("work_id_key")
        set(value) {
            sharedPrefs.saveString("work_id_key", value)
        }

    override var troubleShootingSequenceId: String?
        get() = sharedPrefs.getString("trouble_shooting_sequence_id")
        set(value) {
            sharedPrefs.saveString("trouble_shooting_sequence_id", value)
        }

    /**
     * Writes null under all four keys the properties use, so every getter then returns null. The
     * keys here must stay in step with those properties.
     */
    override fun clearAll() {
        sharedPrefs.saveString("i_case_key", null)
        sharedPrefs.saveString("s_case_key", null)
        sharedPrefs.saveString("work_id_key", null)
        sharedPrefs.saveString("trouble_shooting_sequence_id", null)
    }

}
