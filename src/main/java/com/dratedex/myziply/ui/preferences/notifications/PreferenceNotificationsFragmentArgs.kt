/*
 * Rebuilds this screen's navigation arguments from a Bundle: each of the two keys is read if
 * present and otherwise replaced by its default, PREFERENCES or ON. A key that is present with a
 * null value throws IllegalArgumentException rather than falling back, so only a missing key
 * selects the default.
 */
package com.dratedex.myziply.ui.preferences.notifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

data class PreferenceNotificationsFragmentArgs(
    val switchID: DestinationEnum = DestinationEnum.PREFERENCES,
    val fabOnOff: FabOnOff = FabOnOff.ON
) :
    NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreferenceNotificationsFragmentArgs {
            // Set before any read so values stored in the bundle are deserialized with the app's
            // class loader.
            bundle.classLoader = PreferenceNotificationsFragmentArgs::class.java.classLoader
            val __switchID : DestinationEnum?
            if (bundle.containsKey("switchID")) {
                // This test depends only on the declared type, so it takes the same branch on
                // every call.
                if (Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java)
                    || Serializable::class.java.isAssignableFrom(DestinationEnum::class.java)) {
                    // A value of some other type stored under this key makes the cast throw
                    // ClassCastException.
                    __switchID = bundle.get("switchID") as DestinationEnum?
                } else {
                    throw UnsupportedOperationException(DestinationEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__switchID == null) {
                    throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __switchID = DestinationEnum.PREFERENCES
            }
            val __fabOnOff : FabOnOff?
            if (bundle.containsKey("fabOnOff")) {
                if (Parcelable::class.java.isAssignableFrom(FabOnOff::class.java)
                    || Serializable::class.java.isAssignableFrom(FabOnOff::class.java)) {
                    __fabOnOff = bundle.get("fabOnOff") as FabOnOff?
                } else {
                    throw UnsupportedOperationException(FabOnOff::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fabOnOff == null) {
                    throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
                }
            } else {
                // For example, a bundle holding switchID but no fabOnOff key yields fabOnOff = ON.
                __fabOnOff = FabOnOff.ON
            }
            return PreferenceNotificationsFragmentArgs(__switchID, __fabOnOff)
        }
    }
}
