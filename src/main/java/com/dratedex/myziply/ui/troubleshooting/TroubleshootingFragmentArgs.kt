/*
 * Holds the troubleshooting fragment's navigation arguments: two enum values, each with a default.
 * fromBundle rebuilds them from a Bundle. equals and hashCode compare them by value.
 */
package com.dratedex.myziply.ui.troubleshooting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

class TroubleshootingFragmentArgs(
        val switchID: DestinationEnum = DestinationEnum.TROUBLESHOOTING,
        val fabOnOff: FabOnOff = FabOnOff.OFF
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):TroubleshootingFragmentArgs {
            // Sets the class loader so the bundle can restore this app's argument classes when it
            // reads them.
            bundle.setClassLoader(TroubleshootingFragmentArgs::class.java.classLoader)
            val __switchID :DestinationEnum
            if (bundle.containsKey("switchID")) {
                // A key that is present but holds null throws instead of falling back to the
                // default.
                if (Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java) || Serializable::class.java.isAssignableFrom(DestinationEnum::class.java)) {
                    __switchID = bundle.get("switchID") as DestinationEnum? ?: throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(DestinationEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key takes the same default as the constructor.
                __switchID = DestinationEnum.TROUBLESHOOTING
            }

            val __fabOnOff :FabOnOff
            if (bundle.containsKey("fabOnOff")) {
                if (Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) || Serializable::class.java.isAssignableFrom(FabOnOff::class.java)) {
                    __fabOnOff = bundle.get("fabOnOff") as FabOnOff? ?: throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FabOnOff::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fabOnOff = FabOnOff.OFF
            }
            return TroubleshootingFragmentArgs(__switchID, __fabOnOff)
        }
    }

    /**
     * Two instances are equal when both argument values match, which is consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as TroubleshootingFragmentArgs

        if (switchID != other.switchID) return false
        if (fabOnOff != other.fabOnOff) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes as 31 × hash(switchID) + hash(fabOnOff), so swapping values
        // changes the result.
        var result = switchID.hashCode()
        result = 31 * result + fabOnOff.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScheduleServiceFragmentArgs(switchID=$switchID, fabOnOff=$fabOnOff)"
    }
}
