/*
 * Rebuilds the navigation arguments for the add-a-payment web view from a Bundle, one field at a
 * time. Both keys follow the same rule: a missing key falls back to the constructor default, a
 * present key is cast to its enum type, and a present key holding null is rejected. The defaults
 * here are BILLING and FabOnOff.OFF, so an empty Bundle yields AddAPaymentWebViewArgs(BILLING,
 * OFF).
 */
package com.dratedex.myziply.ui.billing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

data class AddAPaymentWebViewArgs(val switchID: DestinationEnum = DestinationEnum.BILLING, val fabOnOff: FabOnOff = FabOnOff.OFF) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAPaymentWebViewArgs {
            // Set before any read so that the Serializable enum values are resolved with this
            // app's class loader.
            bundle.classLoader = AddAPaymentWebViewArgs::class.java.classLoader
            val switchID: DestinationEnum
            if (!bundle.containsKey("switchID")) {
                switchID = DestinationEnum.BILLING
            } else {
                // Enums extend java.lang.Enum, which implements Serializable, so this guard passes
                // for DestinationEnum and the throw is not reached.
                if (!Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DestinationEnum::class.java)
                ) {
                    throw UnsupportedOperationException(DestinationEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key stored with a null value reaches this elvis and throws, unlike an absent
                // key, which quietly takes the default.
                switchID = bundle.get("switchID") as DestinationEnum?
                    ?: throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
            }

            val fabOnOff: FabOnOff
            if (!bundle.containsKey("fabOnOff")) {
                fabOnOff = FabOnOff.OFF
            } else {
                if (!Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) &&
                    !Serializable::class.java.isAssignableFrom(FabOnOff::class.java)
                ) {
                    throw UnsupportedOperationException(FabOnOff::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                fabOnOff = bundle.get("fabOnOff") as FabOnOff?
                    ?: throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
            }

            return AddAPaymentWebViewArgs(switchID, fabOnOff)
        }
    }
}
