/*
 * Carries the two navigation arguments of the payment history screen and rebuilds them from a
 * Bundle. fromBundle handles each key separately: a missing key takes the same default as the
 * constructor, and a present key is cast to its enum type and must not be null. For example, a
 * bundle holding only fabOnOff = OFF gives (BILLING, OFF).
 */
package com.dratedex.myziply.ui.billing.billingLists

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

data class PaymentHistoryFragmentArgs(
    val switchID: DestinationEnum = DestinationEnum.BILLING,
    val fabOnOff: FabOnOff = FabOnOff.ON
) : NavArgs {
    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : PaymentHistoryFragmentArgs {
            // Lets the bundle unmarshal the app's own argument types with this class's loader.
            bundle.classLoader = PaymentHistoryFragmentArgs::class.java.classLoader
            val switchID: DestinationEnum?
            if (bundle.containsKey("switchID")) {
                // Java enums are Serializable, so this check passes for an enum type.
                if(!Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java)
                    && !Serializable::class.java.isAssignableFrom(DestinationEnum::class.java)) {
                    throw UnsupportedOperationException(
                        DestinationEnum::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A value of another type fails this cast with a ClassCastException.
                switchID = bundle["switchID"] as DestinationEnum?
                if(switchID == null) {
                    // A key that is present but holds null is an error, not a fallback to the
                    // default.
                    throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
                }
            } else {
                switchID = DestinationEnum.BILLING
            }
            val fabOnOff: FabOnOff?
            if (bundle.containsKey("fabOnOff")) {
                if (!Parcelable::class.java.isAssignableFrom(FabOnOff::class.java)
                    && !Serializable::class.java.isAssignableFrom(FabOnOff::class.java)
                ) {
                    throw UnsupportedOperationException(FabOnOff::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                fabOnOff = bundle["fabOnOff"] as FabOnOff?
                if(fabOnOff == null) {
                   throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.");
                }
            } else {
                fabOnOff = FabOnOff.ON
            }
            return PaymentHistoryFragmentArgs(switchID, fabOnOff)

        }
    }
}
