/*
 * Holds two navigation arguments for the network screen, each with a default value, and rebuilds
 * them from a Bundle. For each key, fromBundle uses the default when the key is absent. A stored
 * null throws IllegalArgumentException. A type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException.
 */
package com.dratedex.myziply.ui.networkView

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

data class NetworkFragmentArgs constructor(
    val switchID: DestinationEnum = DestinationEnum.NETWORK,
    val fabOnOff: FabOnOff = FabOnOff.OFF
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NetworkFragmentArgs {
            // The class loader is set so the Bundle can unmarshal the app's own enum types.
            bundle.setClassLoader(NetworkFragmentArgs::class.java.classLoader)
            val __switchID : DestinationEnum
            if (bundle.containsKey("switchID")) {
                // Kotlin enums are always Serializable, so for these enum types this check passes
                // and the else branch is not reached.
                if (Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(DestinationEnum::class.java)) {
                    // A value of another type stored under this key makes the cast fail with
                    // ClassCastException.
                    __switchID = bundle.get("switchID") as DestinationEnum?
                            ?: throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(DestinationEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key takes the same default as the constructor parameter.
                __switchID = DestinationEnum.NETWORK
            }
            val __fabOnOff : FabOnOff
            if (bundle.containsKey("fabOnOff")) {
                if (Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) ||
                        Serializable::class.java.isAssignableFrom(FabOnOff::class.java)) {
                    // Same as for switchID: a stored null throws, and a missing key falls back to
                    // OFF.
                    __fabOnOff = bundle.get("fabOnOff") as FabOnOff?
                            ?: throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FabOnOff::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fabOnOff = FabOnOff.OFF
            }
            // Both values are non-null here, because each branch either assigns a value or throws.
            return NetworkFragmentArgs(__switchID, __fabOnOff)
        }
    }
}
