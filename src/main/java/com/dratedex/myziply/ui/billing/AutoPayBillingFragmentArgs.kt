/*
 * Rebuilds the auto-pay billing fragment's navigation arguments from a Bundle, reading switchID
 * and then fabOnOff under the same rules. A missing key takes the default, a stored value is cast
 * to its enum, and a stored null throws IllegalArgumentException. Unlike the add-payment
 * arguments, fabOnOff defaults to FabOnOff.ON here, so an empty Bundle gives (BILLING, ON).
 */
package com.dratedex.myziply.ui.billing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

data class AutoPayBillingFragmentArgs(
    val switchID: DestinationEnum = DestinationEnum.BILLING,
    val fabOnOff: FabOnOff = FabOnOff.ON
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoPayBillingFragmentArgs {
            // Must come before the reads so that the Serializable enum values deserialize with the
            // app's class loader.
            bundle.classLoader = AutoPayBillingFragmentArgs::class.java.classLoader
            val switchID: DestinationEnum
            if (!bundle.containsKey("switchID")) {
                switchID = DestinationEnum.BILLING
            } else {
                // Kotlin enums are Serializable through java.lang.Enum, so this check holds for
                // DestinationEnum and the exception is not thrown.
                if (!Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DestinationEnum::class.java)
                ) {
                    throw UnsupportedOperationException(
                        DestinationEnum::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                switchID = bundle.get("switchID") as DestinationEnum?
                    ?: throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
            }

            val fabOnOff: FabOnOff
            if (!bundle.containsKey("fabOnOff")) {
                // Matches the constructor default, so omitting the key gives the same object as
                // calling the constructor with no arguments.
                fabOnOff = FabOnOff.ON
            } else {
                if (!Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) &&
                    !Serializable::class.java.isAssignableFrom(FabOnOff::class.java)
                ) {
                    throw UnsupportedOperationException(
                        FabOnOff::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                fabOnOff = bundle.get("fabOnOff") as FabOnOff?
                    ?: throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
            }

            return AutoPayBillingFragmentArgs(switchID, fabOnOff)
        }
    }
}
