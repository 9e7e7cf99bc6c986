/*
 * Turns a navigation Bundle into a BillingHistoryFragmentArgs by reading two optional enum
 * arguments, switchID and fabOnOff, and using BILLING and ON when a key is absent. A key that is
 * present must hold a non-null value, and a stored null throws IllegalArgumentException.
 */
package com.dratedex.myziply.ui.billing.billingLists

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

data class BillingHistoryFragmentArgs(
        val switchID: DestinationEnum = DestinationEnum.BILLING,
        val fabOnOff: FabOnOff = FabOnOff.ON
)
    : NavArgs
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingHistoryFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal the app's own enum types
            // when get is called.
            bundle.classLoader = BillingHistoryFragmentArgs::class.java.classLoader
            val __switchID : DestinationEnum
            if (bundle.containsKey("switchID")) {
                // Kotlin enum classes implement Serializable, so this check passes and the else
                // branch is never reached for DestinationEnum.
                if (Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(DestinationEnum::class.java)) {
                    // Casting to the nullable type lets a stored null reach the elvis throw, while
                    // a value of another type fails the cast with ClassCastException.
                    __switchID = bundle.get("switchID") as DestinationEnum?
                            ?: throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(DestinationEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key falls back to the same default as the constructor parameter.
                __switchID = DestinationEnum.BILLING
            }
            val argswitchID: DestinationEnum = __switchID
            val __fabOnOff : FabOnOff
            if (bundle.containsKey("fabOnOff")) {
                if (Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) ||
                        Serializable::class.java.isAssignableFrom(FabOnOff::class.java)) {
                    __fabOnOff = bundle.get("fabOnOff") as FabOnOff?
                            ?: throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FabOnOff::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fabOnOff = FabOnOff.ON
            }
            return BillingHistoryFragmentArgs(argswitchID, __fabOnOff)
        }
    }
}
