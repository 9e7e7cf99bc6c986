// Stand-in for Fabric Crashlytics 2.x (not served by any registry), written from the app's one
// caller: CrashlyticsLogTree reports a Throwable. No crash-reporting server is rebuilt; the
// report goes to the device log.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private Crashlytics() {}

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "logException", throwable);
    }
}
