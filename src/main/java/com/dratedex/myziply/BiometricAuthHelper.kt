/*
 * Shows a biometric login prompt and reports its outcome to LoginFragmentViewModel. The
 * constructor builds the prompt, its callback, its executor and its prompt info once, and the
 * callback runs on the main thread whatever the API level. On success it calls biometricPassed().
 * On any error it turns off remember-me, and a press of the negative button also cancels the
 * prompt. A plain failure only logs, and the prompt stays open for another try.
 */
package com.dratedex.myziply

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import com.dratedex.myziply.ui.login.LoginFragmentViewModel
import timber.log.Timber
import java.util.concurrent.Executor

/**
 * The activity is cast to AppCompatActivity, so passing any other Activity throws
 * ClassCastException during construction.
 */
class BiometricAuthHelper(activity: Activity, viewModel: LoginFragmentViewModel) {
    private val executor: Executor = createExecutor(activity)
    private val biometricPrompt = BiometricPrompt(
        activity as AppCompatActivity,
        executor,
        object : BiometricPrompt.AuthenticationCallback() {
            // Every error, including the user pressing Cancel, disables remember-me before the
            // error code is examined.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                viewModel.disableRememberMe()
                if(errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON)
                    cancelPrompt()
                else
                    Timber.e("Authentication Error Code: %s - %s", errorCode, errString)
            }

            // A fingerprint or face that is not recognised lands here while the prompt keeps
            // waiting, so nothing is reset.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Timber.i("Authentication Failed")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                Timber.i("Authentication Succeeded")
                viewModel.biometricPassed()
            }
        })

    private val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(activity.getString(R.string.login_Login_to_Ziply))
        .setSubtitle("")
        .setDescription("")
        .setNegativeButtonText(activity.getString(R.string.cancel))
        .build()

    fun cancelPrompt(){
        biometricPrompt.cancelAuthentication()
        Timber.i("Authentication Canceled")
    }

    fun showPrompt(){
        // Show the prompt after a short delay.
        Handler().postDelayed({
            biometricPrompt.authenticate(promptInfo)
        }, 100)
    }

    /**
     * From API 28 (P) the context's own main executor is used, and earlier the handler-based
     * fallback below is used, so the callbacks always reach the main thread.
     */
    private fun createExecutor(context: Context): Executor {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.mainExecutor
        } else {
            MainThreadExecutor()
        }
    }

    class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(r: Runnable) {
            handler.post(r)
        }
    }
}
