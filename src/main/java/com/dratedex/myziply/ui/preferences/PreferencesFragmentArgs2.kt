/*
 * Holds the preferences screen's two navigation arguments, a DestinationEnum and a FabOnOff, which
 * default to PREFERENCES and ON. fromBundle reads them from a Bundle. An absent key keeps the
 * default, and a present null or an unsupported type throws.
 */
package com.dratedex.myziply.ui.preferences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

data class PreferencesFragmentArgs2(
    val switchID: DestinationEnum = DestinationEnum.PREFERENCES /* = com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum */
    ,
    val fabOnOff: FabOnOff = FabOnOff.ON /* = com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff */
) : NavArgs {

    /**
     * Replaces the data class default with fixed text: the prefix "PreferencesFragmentArgs("
     * followed by both values.
     */
    override fun toString(): String =
        "PreferencesFragmentArgs(switchID=" + switchID + ", fabOnOff=" + fabOnOff + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreferencesFragmentArgs2 {
            // Setting the class loader first lets the Bundle unparcel classes defined in this app.
            bundle.setClassLoader(PreferencesFragmentArgs2::class.java.classLoader)
            val __destination: DestinationEnum
            // Without a "switchID" key the result uses PREFERENCES.
            if (bundle.containsKey("switchID")) {
                // Types that are neither Parcelable nor Serializable cannot be read from a Bundle
                // and end in UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java) ||
                    Serializable::class.java.isAssignableFrom(DestinationEnum::class.java)) {
                    // A stored null raises IllegalArgumentException, and a stored value of the
                    // wrong type raises ClassCastException from the cast.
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
            // Handled exactly like "switchID": a missing key gives ON.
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
            // For an empty Bundle the result is PreferencesFragmentArgs2(PREFERENCES, ON).
            return PreferencesFragmentArgs2(__destination, __fabOnOff)
        }
    }
}
