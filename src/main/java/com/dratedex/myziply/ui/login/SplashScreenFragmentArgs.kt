/*
 * Carries the splash screen's navigation arguments, which are a single fabOnOff value that
 * defaults to FabOnOff.OFF. fromBundle rebuilds the arguments from a Bundle. A missing key gives
 * the default, a key stored with a null value throws, and a type that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException.
 */
package com.dratedex.myziply.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

data class SplashScreenFragmentArgs(
    val fabOnOff: FabOnOff = FabOnOff.OFF
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashScreenFragmentArgs {
            // Setting the class loader lets the bundle unmarshal values whose classes belong to
            // the app.
            bundle.classLoader = SplashScreenFragmentArgs::class.java.classLoader
            val fabOnOff: FabOnOff
            if (bundle.containsKey("fabOnOff")) {
                // Java enums implement Serializable, so an enum FabOnOff passes this check.
                if (Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) || Serializable::class.java.isAssignableFrom(FabOnOff::class.java)) {
                    // A key that is present but holds null ends here with
                    // IllegalArgumentException, not with the default.
                    fabOnOff = bundle.get("fabOnOff") as FabOnOff?
                        ?: throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FabOnOff::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives the same value as the constructor's default.
                fabOnOff = FabOnOff.OFF
            }
            return SplashScreenFragmentArgs(fabOnOff)
        }
    }
}
