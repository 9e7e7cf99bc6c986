/*
 * Reads the fabOnOff navigation argument for the appointments list out of a Bundle and wraps it in
 * a value object. fromBundle is the entry point: a missing key falls back to OFF, a key holding a
 * non-null FabOnOff is used as is, and a null value throws. Equality, hashing and text all depend
 * only on fabOnOff, so two instances with the same setting compare equal.
 */
package com.dratedex.myziply.ui.appointments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

class AppointmentsListFragmentArgs(
    val fabOnOff: FabOnOff = FabOnOff.OFF
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppointmentsListFragmentArgs {
            // Sets the bundle's class loader to this class's loader so that get can unmarshal a
            // Parcelable or Serializable value stored under the key.
            bundle.setClassLoader(AppointmentsListFragmentArgs::class.java.classLoader)
            val __fabOnOff : FabOnOff?
            if (bundle.containsKey("fabOnOff")) {
                if (Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) ||
                        Serializable::class.java.isAssignableFrom(FabOnOff::class.java)) {
                    __fabOnOff = bundle.get("fabOnOff") as FabOnOff?
                } else {
                    throw UnsupportedOperationException(FabOnOff::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected rather than defaulted to OFF.
                if (__fabOnOff == null) {
                    throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                __fabOnOff = FabOnOff.OFF
            }
            return AppointmentsListFragmentArgs(__fabOnOff)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        other as AppointmentsListFragmentArgs

        if (fabOnOff != other.fabOnOff) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = fabOnOff.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppointmentsListFragmentArgs(fabOnOff=$fabOnOff)"
    }
}
