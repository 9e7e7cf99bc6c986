/*
 * Answers two questions about the device for code holding an Application: whether biometric
 * sign-in can be offered, and whether a secure lock screen is set. Both branch on API level 23.
 * Below that level, biometrics always count as unavailable and the older keyguard check is used
 * instead.
 */
package com.dratedex.myziply

import timber.log.Timber

import android.annotation.TargetApi
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager

class DeviceSecurityChecker(private val application: Application) {
    private val keyguardManager = application.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

    fun isBiometricAvailable(): Boolean {
        var isAvailable = true
        if (Build.VERSION.SDK_INT >= 23) {
            val biometricManager = BiometricManager.from(application)
            // Only the no-enrolment and no-hardware results set false. Any other result, including
            // other error codes, leaves the default true, so callers may still meet a failure when
            // they actually authenticate.
            when (biometricManager.canAuthenticate()) {
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    isAvailable = false
                    Timber.i("User hasn't enrolled any fingerprints to authenticate with")
                }
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    isAvailable = false
                    Timber.i("No Biometric Hardware found")
                }
                else -> {
                }
            }
        } else {
            isAvailable = false
            Timber.i("API is too low for Biometrics")
        }
        return isAvailable
    }

    @TargetApi(23)
    fun isDeviceSecure() = if (Build.VERSION.SDK_INT >= 23) {
        keyguardManager.isDeviceSecure
    } else {
        keyguardManager.isKeyguardSecure
    }
}
