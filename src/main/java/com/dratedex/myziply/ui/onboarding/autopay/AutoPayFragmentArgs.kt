/*
 * Holds the navigation arguments for AutoPayFragment; fabOnOff defaults to OFF when the bundle
 * does not carry it.
 */
package com.dratedex.myziply.ui.onboarding.autopay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

data class AutoPayFragmentArgs(
    val fabOnOff: FabOnOff = FabOnOff.OFF
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoPayFragmentArgs {
            // The class loader is set before any read, so a Parcelable value can be unmarshalled
            // with this app's classes.
            bundle.setClassLoader(AutoPayFragmentArgs::class.java.classLoader)
            val __fabOnOff : FabOnOff
            // A missing key yields OFF, but a key that is present with a null value throws
            // IllegalArgumentException instead of falling back.
            if (bundle.containsKey("fabOnOff")) {
                // A present key is read only if FabOnOff implements Parcelable or Serializable;
                // otherwise UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) ||
                        Serializable::class.java.isAssignableFrom(FabOnOff::class.java)) {
                    __fabOnOff = bundle.get("fabOnOff") as FabOnOff?
                            ?: throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FabOnOff::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fabOnOff = FabOnOff.OFF
            }
            return AutoPayFragmentArgs(__fabOnOff)
        }
    }
}
