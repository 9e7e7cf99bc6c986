/*
 * Rebuilds the home screen's navigation arguments from a Bundle, reading switchID and fabOnOff
 * independently. Each absent key falls back to the same default as the constructor. A key that is
 * present but holds null is rejected instead of defaulted.
 */
package com.dratedex.myziply.ui.home

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity

import java.io.Serializable

data class HomeFragmentArgs(
    val switchID: FloatingActionMenuActivity.DestinationEnum = FloatingActionMenuActivity.DestinationEnum.HOME,
    val fabOnOff: FloatingActionMenuActivity.FabOnOff = FloatingActionMenuActivity.FabOnOff.ON
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Sets the class loader before any value is read, so that custom argument types stored
            // in the bundle can be resolved when it is unparcelled.
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __switchID : FloatingActionMenuActivity.DestinationEnum?
            if (bundle.containsKey("switchID")) {
                // Checks that the argument type can be stored in a Bundle at all, and throws
                // UnsupportedOperationException before reading if it cannot.
                if (!Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.DestinationEnum::class.java) && !Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.DestinationEnum::class.java)) {
                    throw UnsupportedOperationException(FloatingActionMenuActivity.DestinationEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // If a value of another type is stored under this key, the cast throws
                // ClassCastException.
                __switchID = bundle["switchID"] as FloatingActionMenuActivity.DestinationEnum?
                if (__switchID == null) {
                    throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
                }
            } else {
                // For example, a bundle holding only fabOnOff yields switchID HOME together with
                // the stored fabOnOff.
                __switchID = FloatingActionMenuActivity.DestinationEnum.HOME
            }
            val __fabOnOff : FloatingActionMenuActivity.FabOnOff?
            if (bundle.containsKey("fabOnOff")) {
                if (!Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java) && !Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java)) {
                    throw UnsupportedOperationException(FloatingActionMenuActivity.FabOnOff::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                __fabOnOff = bundle["fabOnOff"] as FloatingActionMenuActivity.FabOnOff?
                if (__fabOnOff == null) {
                    throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
                }
            } else {
                __fabOnOff = FloatingActionMenuActivity.FabOnOff.ON
            }
            return HomeFragmentArgs(__switchID, __fabOnOff)
        }
    }
}
