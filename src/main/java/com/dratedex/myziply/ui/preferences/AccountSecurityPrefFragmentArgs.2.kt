/*
 * Holds two navigation arguments for a screen, a DestinationEnum and a FabOnOff, and gives value
 * equality and hashing over that pair. The secondary constructor delegates to the no-argument one,
 * so both fields start at their defaults and are then overwritten. fromBundle rebuilds an instance
 * from a Bundle. A missing key falls back to the same default as the field. A key that is present
 * but holds null throws IllegalArgumentException.
 */
package com.dratedex.myziply.ui.preferences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

class AccountSecurityPrefFragmentArgs() : NavArgs {
    private var switchID = DestinationEnum.PREFERENCES
    private var fabOnOff = FabOnOff.ON

    constructor(switchID: DestinationEnum, fabOnOff: FabOnOff ) : this() {
        this.switchID = switchID
        this.fabOnOff = fabOnOff
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as AccountSecurityPrefFragmentArgs

        if (switchID != other.switchID) return false
        if (fabOnOff != other.fabOnOff) return false

        return true
    }

    override fun hashCode(): Int {
        var result = switchID.hashCode()
        // The usual 31-multiplier combination over the same two fields that equals compares, so
        // equal instances always hash equally.
        result = 31 * result + fabOnOff.hashCode()
        return result
    }

    override fun toString(): String =
        "AccountServicesFragmentArgs(switchID=$switchID, fabOnOff=$fabOnOff)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountSecurityPrefFragmentArgs {
            // Sets the class loader so the Bundle can unmarshal app-defined Parcelable or
            // Serializable values stored under these keys.
            bundle.classLoader = AccountSecurityPrefFragmentArgs::class.java.classLoader
            val tempSwitchID = if (bundle.containsKey("switchID")) {
                when {
                    // The check looks only at the declared class, never at the bundle contents, so
                    // every call takes the same branch. A value of some other type under
                    // "switchID" fails the cast with ClassCastException.
                    Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java) || Serializable::class.java.isAssignableFrom(
                        DestinationEnum::class.java
                    )
                    -> bundle.get("switchID") as DestinationEnum?
                    else -> throw UnsupportedOperationException(
                        "${DestinationEnum::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                } ?: throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
            } else {
                // An absent key yields the same default as the field initializer, so
                // fromBundle(Bundle()) equals AccountSecurityPrefFragmentArgs().
                DestinationEnum.PREFERENCES
            }

            val tempFabOnOff = if (bundle.containsKey("fabOnOff")) {
                when {
                    Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) ||
                            Serializable::class.java.isAssignableFrom(FabOnOff::class.java) -> {
                        // A null stored under the key passes this cast and is then rejected by the
                        // elvis throw below.
                        bundle.get("fabOnOff") as FabOnOff?
                    }
                    else -> throw UnsupportedOperationException(
                        "${FabOnOff::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                } ?: throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
            } else {
                // An absent key defaults to ON, matching the field initializer.
                FabOnOff.ON
            }

            return AccountSecurityPrefFragmentArgs(tempSwitchID, tempFabOnOff)
        }
    }
}
