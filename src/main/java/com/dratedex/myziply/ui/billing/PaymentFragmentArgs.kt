/*
 * Carries the payment screen's navigation arguments, which are a destination, a floating-button
 * state and three balance and date strings, and rebuilds them from a Bundle in fromBundle. The two
 * enum arguments are optional in the bundle and default to BILLING and ON. The constructor has no
 * defaults, so callers building it directly supply all five values. The three strings are
 * required, and a missing key and a null value each throw IllegalArgumentException with its own
 * message. Equality and hashing cover all five fields.
 */
package com.dratedex.myziply.ui.billing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

class PaymentFragmentArgs(
    private val switchID: FloatingActionMenuActivity.DestinationEnum,
    private val fabOnOff: FloatingActionMenuActivity.FabOnOff,
    private val currentBalance: String,
    private val pastDueBalance: String,
    private val currentBillDueDate: String
): NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentFragmentArgs) return false
        if (switchID != other.switchID) return false
        if (fabOnOff != other.fabOnOff) return false
        if (currentBalance != other.currentBalance) return false
        if (pastDueBalance != other.pastDueBalance) return false
        if (currentBillDueDate != other.currentBillDueDate) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the five hashes left to right with multiplier 31. With hashes 1, 2, 3, 4 and 5,
        // the steps give 33, 1026, 31810 and finally 986115.
        var result = switchID.hashCode()
        result = 31 * result + fabOnOff.hashCode()
        result = 31 * result + currentBalance.hashCode()
        result = 31 * result + pastDueBalance.hashCode()
        result = 31 * result + currentBillDueDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "MakeAPaymentFragmentArgs(switchID=$switchID, fabOnOff=$fabOnOff," +
                " currentBalance=$currentBalance, pastDueBalance=$pastDueBalance," +
                " currentBillDueDate=$currentBillDueDate)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            // This must come before the reads below, which unparcel the enum values using this
            // class loader.
            bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
            val __destination : DestinationEnum
            if (bundle.containsKey("switchID")) {
                // The check passes for the enum types because Kotlin enums are Serializable. A
                // value of a different type under switchID makes the cast throw ClassCastException
                // instead.
                if (Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java) ||
                    Serializable::class.java.isAssignableFrom(DestinationEnum::class.java)) {
                    __destination = bundle.get("switchID") as DestinationEnum? ?:
                            throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(DestinationEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key falls back to BILLING; only a present key whose value is null is
                // rejected above.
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
            // The strings are checked in the order currentBalance, pastDueBalance,
            // currentBillDueDate. When several are missing, the exception names the first of them.
            if (!bundle.containsKey("currentBalance")) {
                throw IllegalArgumentException("Required argument \"currentBalance\" is missing and does not have an android:defaultValue")
            }
            // getString returns null when the key maps to a value that is not a String, so such a
            // value fails with the null-value message rather than a type error. An empty string is
            // accepted.
            val __currentBalance : String = bundle.getString("currentBalance") ?:
                    throw IllegalArgumentException("Argument \"currentBalance\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("pastDueBalance")) {
                throw IllegalArgumentException("Required argument \"pastDueBalance\" is missing and does not have an android:defaultValue")
            }
            val __pastDueBalance : String = bundle.getString("pastDueBalance") ?:
                    throw IllegalArgumentException("Argument \"pastDueBalance\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("currentBillDueDate")) {
                throw IllegalArgumentException("Required argument \"currentBillDueDate\" is missing and does not have an android:defaultValue")
            }
            val __currentBillDueDate : String = bundle.getString("currentBillDueDate") ?:
                    throw IllegalArgumentException("Argument \"currentBillDueDate\" is marked as non-null but was passed a null value.")
            // Arguments go in constructor order. Swapping two of the strings here would still
            // compile but would mix up balances and dates.
            return PaymentFragmentArgs(__destination, __fabOnOff, __currentBalance,
                __pastDueBalance, __currentBillDueDate)
        }
    }
}
