/*
 * Holds the navigation arguments for the ID-recovery screen: one FabOnOff value that defaults to
 * OFF. fromBundle rebuilds the arguments from a Bundle, checks the value's type and rejects an
 * explicit null.
 */
package com.dratedex.myziply.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

data class ForgotIdFragmentArgs(
        val fabOnOff: FabOnOff = FabOnOff.OFF
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): ForgotIdFragmentArgs {
            // The class loader is set first so that Parcelable or Serializable values inside the
            // bundle unmarshal against the app's classes.
            __bundle.setClassLoader(ForgotIdFragmentArgs::class.java.classLoader)
            val __fabOnOff : FabOnOff?
            if (__bundle.containsKey("fabOnOff")) {
                // Enum classes are Serializable, so an enum FabOnOff passes this check; any other
                // type throws.
                if (Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) ||
                        Serializable::class.java.isAssignableFrom(FabOnOff::class.java)) {
                    __fabOnOff = __bundle.get("fabOnOff") as FabOnOff?
                } else {
                    throw UnsupportedOperationException(FabOnOff::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value throws, while a missing key falls
                // through to the OFF default.
                if (__fabOnOff == null) {
                    throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was " +
                            "passed a null value.")
                }
            } else {
                __fabOnOff = FabOnOff.OFF
            }
            return ForgotIdFragmentArgs(__fabOnOff)
        }
    }
}
