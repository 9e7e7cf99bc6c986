/*
 * Holds the login destination's navigation arguments, fabOnOff and deepLinkDestination, with value
 * equality and a readable toString. fromBundle rebuilds them from a Bundle. A key that is absent
 * falls back to the same defaults as the constructor: OFF and 0.
 */
package com.dratedex.myziply.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity
import java.io.Serializable

/**
 * fabOnOff is private, so outside this class it only affects equals, hashCode and toString.
 */
class LoginFragmentArgs(
    private val fabOnOff: FloatingActionMenuActivity.FabOnOff = FloatingActionMenuActivity.FabOnOff.OFF,
    val deepLinkDestination: Int = 0
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LoginFragmentArgs

        if (fabOnOff != other.fabOnOff) return false
        if (deepLinkDestination != other.deepLinkDestination) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fabOnOff.hashCode()
        // Standard 31-multiplier combination. A destination of 5 gives 31 * fabOnOff.hashCode() +
        // 5.
        result = 31 * result + deepLinkDestination
        return result
    }

    override fun toString(): String {
        return "LoginFragmentArgs(fabOnOff=$fabOnOff, deepLinkDestination=$deepLinkDestination)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // The class loader is set before reading so the FabOnOff value stored in the bundle
            // can be resolved by bundle.get.
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val __fabOnOff : FloatingActionMenuActivity.FabOnOff
            if (bundle.containsKey("fabOnOff")) {
                // Kotlin enums extend java.lang.Enum, which is Serializable, so an enum type
                // passes this check.
                if (Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java) ||
                    Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java)) {
                    // A key that is present but holds null throws. Only a missing key falls back
                    // to OFF.
                    __fabOnOff = bundle.get("fabOnOff") as FloatingActionMenuActivity.FabOnOff?
                        ?: throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FloatingActionMenuActivity.FabOnOff::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fabOnOff = FloatingActionMenuActivity.FabOnOff.OFF
            }
            val __deepLinkDestination : Int
            if (bundle.containsKey("deepLinkDestination")) {
                // Read only when the key exists. A missing key yields 0.
                __deepLinkDestination = bundle.getInt("deepLinkDestination")
            } else {
                __deepLinkDestination = 0
            }
            return LoginFragmentArgs(__fabOnOff, __deepLinkDestination)
        }
    }
}
