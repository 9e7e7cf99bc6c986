/*
 * Rebuilds the two navigation arguments of the account security preferences screen from a Bundle,
 * using PREFERENCES and ON when a key is absent. fromBundle handles each key the same way: check
 * that it is present, confirm the declared type can be stored in a Bundle, cast the stored value,
 * and reject an explicit null.
 */
package com.dratedex.myziply.ui.preferences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

data class AccountSecurityPrefFragmentArgs(
    val switchID: DestinationEnum = DestinationEnum.PREFERENCES,
    val fabOnOff: FabOnOff = FabOnOff.ON): NavArgs {

    companion object {
        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountSecurityPrefFragmentArgs {
            // Points the bundle at this class's loader so it can resolve the argument classes when
            // it unpacks stored values.
            bundle.classLoader = AccountSecurityPrefFragmentArgs::class.java.classLoader
            val __switchID : DestinationEnum?
            if (bundle.containsKey("switchID")) {
                // This tests the declared class, not the stored value, so it gives the same answer
                // for every bundle passed in.
                if (Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(DestinationEnum::class.java)) {
                    // A stored value of another type makes this cast throw, while a stored null
                    // passes through and is rejected below.
                    __switchID = bundle.get("switchID") as DestinationEnum?
                } else {
                    throw UnsupportedOperationException(DestinationEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // An absent key and a key holding null are treated differently: the first gets the
                // default, the second throws.
                if (__switchID == null) {
                    throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __switchID = DestinationEnum.PREFERENCES
            }
            val fabOnOffVal: FabOnOff?
            if (bundle.containsKey("fabOnOff")) {
                if (Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) ||
                        Serializable::class.java.isAssignableFrom(FabOnOff::class.java)) {
                    fabOnOffVal = bundle.get("fabOnOff") as FabOnOff?
                } else {
                    throw UnsupportedOperationException(FabOnOff::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (fabOnOffVal == null) {
                    throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Like the switchID fallback, this matches the constructor default, so a bundle
                // without the key behaves like a call with no arguments.
                fabOnOffVal = FabOnOff.ON
            }
            return AccountSecurityPrefFragmentArgs(__switchID, fabOnOffVal)
        }
    }
}
