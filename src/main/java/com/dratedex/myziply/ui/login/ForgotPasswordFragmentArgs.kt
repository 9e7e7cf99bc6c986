/*
 * Rebuilds the forgot-password fragment's navigation arguments from a Bundle, holding a single
 * FabOnOff value. fromBundle uses OFF when the key is absent and checks that the type can be
 * stored in a bundle. A key that is present but null is rejected rather than defaulted.
 */
package com.dratedex.myziply.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity
import java.io.Serializable

data class ForgotPasswordFragmentArgs(
    val fabOnOff: FloatingActionMenuActivity.FabOnOff = FloatingActionMenuActivity.FabOnOff.OFF
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            // Setting the class loader lets the bundle unmarshal FabOnOff with the app's classes.
            bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
            val fabOnOff: FloatingActionMenuActivity.FabOnOff
            if (bundle.containsKey("fabOnOff")) {
                if (!Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java) && !Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java)) {
                    throw UnsupportedOperationException(FloatingActionMenuActivity.FabOnOff::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                fabOnOff = bundle.get("fabOnOff") as FloatingActionMenuActivity.FabOnOff? ?: throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
            } else {
                fabOnOff = FloatingActionMenuActivity.FabOnOff.OFF
            }
            return ForgotPasswordFragmentArgs(fabOnOff)
        }
    }
}
