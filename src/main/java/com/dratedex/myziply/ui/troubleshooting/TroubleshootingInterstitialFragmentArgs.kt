/*
 * Holds the two navigation arguments of the interstitial troubleshooting screen and rebuilds them
 * from a Bundle. fromBundle reads each key on its own. A missing key falls back to the constructor
 * default, while a present key must hold a non-null value of the expected type, or fromBundle
 * throws.
 */
package com.dratedex.myziply.ui.troubleshooting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity
import java.io.Serializable

/**
 * Typesafe navigation arguments for the troubleshooting interstitial screen.
 */
data class TroubleshootingInterstitialFragmentArgs(

    val switchID: FloatingActionMenuActivity.DestinationEnum = FloatingActionMenuActivity.DestinationEnum.TROUBLESHOOTING,
    val fabOnOff: FloatingActionMenuActivity.FabOnOff = FloatingActionMenuActivity.FabOnOff.OFF

) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TroubleshootingInterstitialFragmentArgs {
            // Setting the bundle's class loader lets unparcelling resolve the app's own types.
            bundle.classLoader = TroubleshootingInterstitialFragmentArgs::class.java.classLoader
            val __switchID : FloatingActionMenuActivity.DestinationEnum?
            if (bundle.containsKey("switchID")) {
                // This type check guards the cast below. A type that is neither Parcelable nor
                // Serializable makes fromBundle throw UnsupportedOperationException, even when the
                // key is present.
                if (Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.DestinationEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.DestinationEnum::class.java)) {
                    // A null stored under the key is rejected rather than replaced by the default,
                    // so an absent key and a null value behave differently.
                    __switchID = bundle.get("switchID") as FloatingActionMenuActivity.DestinationEnum?
                    if (__switchID == null) {
                        throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FloatingActionMenuActivity.DestinationEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __switchID = FloatingActionMenuActivity.DestinationEnum.TROUBLESHOOTING
            }
            // fabOnOff follows the same three cases as switchID: absent, null, or present.
            val __fabOnOff : FloatingActionMenuActivity.FabOnOff?
            if (bundle.containsKey("fabOnOff")) {
                if (Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java) ||
                        Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java)) {
                    __fabOnOff = bundle.get("fabOnOff") as FloatingActionMenuActivity.FabOnOff?
                    if (__fabOnOff == null) {
                        throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FloatingActionMenuActivity.FabOnOff::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fabOnOff = FloatingActionMenuActivity.FabOnOff.OFF
            }
            // Example: an empty Bundle returns (TROUBLESHOOTING, OFF), and a Bundle holding only
            // fabOnOff = ON returns (TROUBLESHOOTING, ON).
            return TroubleshootingInterstitialFragmentArgs(__switchID, __fabOnOff)
        }
    }
}
