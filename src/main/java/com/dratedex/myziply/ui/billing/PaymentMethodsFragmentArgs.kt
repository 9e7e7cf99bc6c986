/*
 * Navigation arguments for the payment methods screen: a destination switch and a FAB state, each
 * with a default. fromBundle reads each key only if it is present and falls back to BILLING and ON
 * when it is absent. A key that is present but holds null throws IllegalArgumentException.
 */
package com.dratedex.myziply.ui.billing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

data class PaymentMethodsFragmentArgs(
    val switchID: DestinationEnum = DestinationEnum.BILLING,
    val fabOnOff: FabOnOff = FabOnOff.ON
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentMethodsFragmentArgs {
            // The bundle's class loader is set to this class's loader so the enum values are
            // rebuilt with the app's own classes.
            bundle.classLoader = PaymentMethodsFragmentArgs::class.java.classLoader
            val switchID: DestinationEnum
            if (bundle.containsKey("switchID")) {
                // Kotlin enums are Java enums and so are Serializable; for DestinationEnum this
                // check never throws and only guards the cast below.
                if (!Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java) && !Serializable::class.java.isAssignableFrom(
                        DestinationEnum::class.java
                    )) {
                    throw UnsupportedOperationException(DestinationEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A present key holding null is rejected, not defaulted; a value of another type
                // fails the cast with ClassCastException.
                switchID = bundle.get("switchID") as DestinationEnum? ?: throw IllegalArgumentException(
                    "Argument \"switchID\" is marked as non-null but was passed a null value."
                )
            } else {
                // Matches the constructor default, so an empty bundle gives the same result as
                // PaymentMethodsFragmentArgs().
                switchID = DestinationEnum.BILLING
            }

            val fabOnOff: FabOnOff
            if (bundle.containsKey("fabOnOff")) {
                if (!Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) && !Serializable::class.java.isAssignableFrom(
                        FabOnOff::class.java
                    )) {
                    throw UnsupportedOperationException(FabOnOff::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Same rule as switchID: present but null throws, absent falls back to ON.
                fabOnOff = bundle.get("fabOnOff") as FabOnOff? ?: throw IllegalArgumentException(
                    "Argument \"fabOnOff\" is marked as non-null but was passed a null value."
                )
            } else {
                fabOnOff = FabOnOff.ON
            }

            return PaymentMethodsFragmentArgs(switchID, fabOnOff)
        }
    }
}
