/*
 * Carries the two navigation arguments of the billing screen, a destination and a floating-button
 * state, and rebuilds them from a Bundle through fromBundle. A key that is absent falls back to
 * the same defaults as the constructor, BILLING and ON, while a key that is present with a null
 * value is rejected. Equality and hashing cover both fields, so two instances built from equal
 * bundles compare equal.
 */
package com.dratedex.myziply.ui.billing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

class BillingFragmentArgs(
    private val switchID: FloatingActionMenuActivity.DestinationEnum = FloatingActionMenuActivity.DestinationEnum.BILLING,
    private val fabOnOff: FloatingActionMenuActivity.FabOnOff = FloatingActionMenuActivity.FabOnOff.ON
): NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingFragmentArgs) return false
        if (switchID != other.switchID) return false
        if (fabOnOff != other.fabOnOff) return false
        return true
    }

    override fun hashCode(): Int {
        // This uses the standard 31-multiplier combination. For example, hashes 3 and 5 give 31 *
        // 3 + 5 = 98, and swapping the field order would change the result.
        var result = switchID.hashCode()
        result = 31 * result + fabOnOff.hashCode()
        return result
    }

    override fun toString(): String {
        return "BillingFragmentArgs(switchID=$switchID, fabOnOff=$fabOnOff)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingFragmentArgs {
            // This is set before any read so that the bundle unparcels its custom values with this
            // app's class loader.
            bundle.classLoader = BillingFragmentArgs::class.java.classLoader
            val __destination : DestinationEnum
            if (bundle.containsKey("switchID")) {
                // Kotlin enum classes are Serializable through java.lang.Enum, so this check
                // passes for DestinationEnum and the value is read with a cast. A value of another
                // type under this key makes the cast throw ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java) ||
                    Serializable::class.java.isAssignableFrom(DestinationEnum::class.java)) {
                    __destination = bundle.get("switchID") as DestinationEnum? ?:
                            throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(DestinationEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __destination = DestinationEnum.BILLING
            }
            val __fabOnOff : FabOnOff
            if (bundle.containsKey("fabOnOff")) {
                if (Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) ||
                    Serializable::class.java.isAssignableFrom(FabOnOff::class.java)) {
                    __fabOnOff = bundle.get("fabOnOff") as FabOnOff? ?:
                            throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FabOnOff::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fabOnOff = FabOnOff.ON
            }
            return BillingFragmentArgs(__destination, __fabOnOff)
        }
    }
}
