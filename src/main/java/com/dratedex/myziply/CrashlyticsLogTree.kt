/*
 * Sends each logged Throwable to Crashlytics; log calls without one, and their priority, tag and
 * message, are dropped.
 */
package com.dratedex.myziply

import com.crashlytics.android.Crashlytics
import timber.log.Timber

class CrashlyticsLogTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        t?.let { Crashlytics.logException(t) }
    }
}
