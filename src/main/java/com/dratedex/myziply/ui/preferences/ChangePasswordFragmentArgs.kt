/*
 * Carries the change password screen's two navigation arguments, a DestinationEnum and a FabOnOff,
 * which default to PREFERENCES and ON. fromBundle rebuilds them from a Bundle one key at a time.
 * An absent key takes the default, and a key present with null throws.
 */
package com.dratedex.myziply.ui.preferences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

data class ChangePasswordFragmentArgs(
    val switchID: DestinationEnum = DestinationEnum.PREFERENCES /* = com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum */
    ,
    val fabOnOff: FabOnOff = FabOnOff.ON /* = com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff */
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
            // The class loader is set before any read so that unparcelling the Bundle can resolve
            // this app's own classes.
            bundle.setClassLoader(ChangePasswordFragmentArgs::class.java.classLoader)
            val __destination: DestinationEnum
            // A missing key is not an error: a Bundle without "switchID" yields PREFERENCES.
            if (bundle.containsKey("switchID")) {
                // This only checks whether the type can travel in a Bundle at all. A type that is
                // neither Parcelable nor Serializable ends in UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java) ||
                    Serializable::class.java.isAssignableFrom(DestinationEnum::class.java)) {
                    // A stored null throws IllegalArgumentException. A stored value of another
                    // type fails the cast with ClassCastException.
                    __destination = bundle.get("switchID") as DestinationEnum? ?:
                            throw IllegalArgumentException("Argument \"switchID\" is " +
                                    "marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(DestinationEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __destination = DestinationEnum.PREFERENCES
            }
            val __fabOnOff : FabOnOff
            // Same rules as for "switchID": an absent key gives ON, and a present null throws.
            if (bundle.containsKey("fabOnOff")) {
                if (Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) ||
                    Serializable::class.java.isAssignableFrom(FabOnOff::class.java)) {
                    __fabOnOff = bundle.get("fabOnOff") as FabOnOff? ?:
                            throw IllegalArgumentException("Argument \"fabOnOff\" is " +
                                    "marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FabOnOff::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fabOnOff = FabOnOff.ON
            }
            // For an empty Bundle this returns ChangePasswordFragmentArgs(PREFERENCES, ON), equal
            // to the no-argument constructor.
            return ChangePasswordFragmentArgs(__destination, __fabOnOff)
        }
    }
}
