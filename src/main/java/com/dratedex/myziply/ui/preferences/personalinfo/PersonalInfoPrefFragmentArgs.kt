/*
 * Navigation arguments for the personal-info preferences screen, holding a destination choice and
 * a FAB on/off flag, each with a default. fromBundle rebuilds the object from a Bundle: a missing
 * key takes its default, a present key is cast to its type, and a present but null value is
 * rejected. equals and hashCode compare both fields, so two argument sets with the same values
 * count as equal.
 */
package com.dratedex.myziply.ui.preferences.personalinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

class PersonalInfoPrefFragmentArgs(
    public val switchID: DestinationEnum = DestinationEnum.PREFERENCES,
    public val fabOnOff: FabOnOff = FabOnOff.ON
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as PersonalInfoPrefFragmentArgs

        if (switchID != other.switchID) return false
        if (fabOnOff != other.fabOnOff) return false

        return true
    }

    override fun hashCode(): Int {
        var result = switchID.hashCode()
        // Combines the two field hashes with the multiplier 31, in line with equals, so equal
        // arguments always give equal hashes.
        result = 31 * result + fabOnOff.hashCode()
        return result
    }

    override fun toString(): String {
        return "PersonalInfoPrefFragmentArgs(switchID=$switchID, fabOnOff=$fabOnOff)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PersonalInfoPrefFragmentArgs {
            // The class loader is set before any read, so the bundle can unparcel values of this
            // app's own classes.
            bundle.classLoader = PersonalInfoPrefFragmentArgs::class.java.classLoader
            val __switchID: DestinationEnum?
            if (bundle.containsKey("switchID")) {
                // Guards the cast: a type that is neither Parcelable nor Serializable cannot have
                // been stored by value in a Bundle, so it fails with UnsupportedOperationException
                // instead.
                if (Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java) ||
                    Serializable::class.java.isAssignableFrom(DestinationEnum::class.java)) {
                    __switchID = bundle.get("switchID") as DestinationEnum?
                } else {
                    throw UnsupportedOperationException(DestinationEnum::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is an error, not a fallback. Only an absent
                // key yields PREFERENCES.
                if (__switchID == null) {
                    throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __switchID = DestinationEnum.PREFERENCES
            }
            val __fabOnOff: FabOnOff?
            if (bundle.containsKey("fabOnOff")) {
                if (Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) ||
                    Serializable::class.java.isAssignableFrom(FabOnOff::class.java)) {
                    __fabOnOff = bundle.get("fabOnOff") as FabOnOff?
                } else {
                    throw UnsupportedOperationException(FabOnOff::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fabOnOff == null) {
                    throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Follows the same rules as switchID: an absent key means ON, while a present key
                // holding null has already thrown above.
                __fabOnOff = FabOnOff.ON
            }
            return PersonalInfoPrefFragmentArgs(__switchID, __fabOnOff)
        }
    }
}
