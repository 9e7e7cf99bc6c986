/*
 * Holds the navigation arguments for the all-green troubleshooting screen and rebuilds them from a
 * Bundle. The switchID and fabOnOff arguments are optional and fall back to the TROUBLESHOOTING
 * and OFF defaults when their keys are absent. serviceSelectorData is required. fromBundle checks
 * each key, checks that the type can travel in a Bundle, and casts the stored value. It rejects
 * null values and a missing required key with IllegalArgumentException.
 */
package com.dratedex.myziply.ui.troubleshooting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.datasource.network.ServiceSelectorData
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity
import java.io.Serializable

/**
 * Only serviceSelectorData is exposed as a property; the two enum arguments are private and can be
 * read only inside this class.
 */
data class TroubleshootingAllGreenFragmentArgs(
    private val switchID: FloatingActionMenuActivity.DestinationEnum =FloatingActionMenuActivity.DestinationEnum.TROUBLESHOOTING,
     private val fabOnOff: FloatingActionMenuActivity.FabOnOff = FloatingActionMenuActivity.FabOnOff.OFF,
     val serviceSelectorData: ServiceSelectorData
) : NavArgs {


    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TroubleshootingAllGreenFragmentArgs {
            // The bundle's class loader is set to this class's loader so that custom Parcelable
            // values stored in it can be unmarshalled.
            bundle.classLoader = TroubleshootingAllGreenFragmentArgs::class.java.classLoader
            val __switchID : FloatingActionMenuActivity.DestinationEnum
            if (bundle.containsKey("switchID")) {
                // Kotlin enums are Serializable, so for the two enum arguments this check always
                // passes and the UnsupportedOperationException branch cannot run.
                if (Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.DestinationEnum::class.java) || Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.DestinationEnum::class.java)) {
                    __switchID = bundle.get("switchID") as FloatingActionMenuActivity.DestinationEnum?
                            ?: throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FloatingActionMenuActivity.DestinationEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key takes the default, but a key that is present and mapped to null
                // throws instead of defaulting.
                __switchID = FloatingActionMenuActivity.DestinationEnum.TROUBLESHOOTING
            }
            val __fabOnOff : FloatingActionMenuActivity.FabOnOff
            if (bundle.containsKey("fabOnOff")) {
                if (Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java) || Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java)) {
                    __fabOnOff = bundle.get("fabOnOff") as FloatingActionMenuActivity.FabOnOff?
                            ?: throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FloatingActionMenuActivity.FabOnOff::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fabOnOff = FloatingActionMenuActivity.FabOnOff.OFF
            }
            // Unlike the enum arguments, there is no default here. A bundle holding only switchID
            // and fabOnOff fails at this point.
            if (!bundle.containsKey("serviceSelectorData")) {
                throw IllegalArgumentException("Required argument \"serviceSelectorData\" is missing and does not have an android:defaultValue")
            }
            val __serviceSelectorData : ServiceSelectorData?
            if (Parcelable::class.java.isAssignableFrom(ServiceSelectorData::class.java) || Serializable::class.java.isAssignableFrom(ServiceSelectorData::class.java)) {
                __serviceSelectorData = bundle.get("serviceSelectorData") as ServiceSelectorData?
                        ?: throw IllegalArgumentException("Argument \"serviceSelectorData\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(ServiceSelectorData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // For example, a bundle holding only serviceSelectorData yields args with switchID
            // TROUBLESHOOTING and fabOnOff OFF.
            return TroubleshootingAllGreenFragmentArgs(__switchID, __fabOnOff, __serviceSelectorData)
        }
    }
}
