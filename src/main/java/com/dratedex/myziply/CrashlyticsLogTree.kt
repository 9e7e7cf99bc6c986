package com.dratedex.myziply

class CrashlyticsLogTree : f.a.a_2.b_2() {
    override fun a(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only entries with a Throwable are reported; the message is dropped.
        t?.let { com.crashlytics.android.a_2.a(t) }
    }
}
