/*
 * Holds the navigation arguments of the text message troubleshooting screen and rebuilds them from
 * a Bundle. switchID and fabOnOff are optional and fall back to TROUBLESHOOTING and OFF when their
 * keys are absent. templateData is required: a missing templateData key, or a null value under any
 * present key, makes fromBundle throw IllegalArgumentException. Each value is read with Bundle.get
 * and cast only after checking that its type is Parcelable or Serializable.
 */
package com.dratedex.myziply.ui.troubleshooting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.datasource.network.TemplateData
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity
import java.io.Serializable

/**
 * Typesafe navigation arguments for the troubleshooting text message screen.
 */
data class TroubleshootingTextMessageFragmentArgs(

    val switchID: FloatingActionMenuActivity.DestinationEnum = FloatingActionMenuActivity.DestinationEnum.TROUBLESHOOTING,
    val fabOnOff: FloatingActionMenuActivity.FabOnOff = FloatingActionMenuActivity.FabOnOff.OFF,
    val templateData: TemplateData


    ) : NavArgs {


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TroubleshootingTextMessageFragmentArgs {
            // Assigning the class loader lets the bundle unparcel TemplateData and the enum types
            // from the app's classes.
            bundle.classLoader = TroubleshootingTextMessageFragmentArgs::class.java.classLoader
            val __switchID : FloatingActionMenuActivity.DestinationEnum?
            if (bundle.containsKey("switchID")) {
                if (Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.DestinationEnum::class.java) ||
                        Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.DestinationEnum::class.java)) {
                    // The cast targets a nullable type, so a stored null passes the cast and is
                    // rejected just below. A value of another type throws ClassCastException at
                    // this cast.
                    __switchID = bundle.get("switchID") as FloatingActionMenuActivity.DestinationEnum?
                    if (__switchID == null) {
                        throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FloatingActionMenuActivity.DestinationEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __switchID = FloatingActionMenuActivity.DestinationEnum.TROUBLESHOOTING
            }
            val __fabOnOff : FloatingActionMenuActivity.FabOnOff?
            if (bundle.containsKey("fabOnOff")) {
                if (Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java) ||
                        Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java)) {
                    __fabOnOff = bundle.get("fabOnOff") as FloatingActionMenuActivity.FabOnOff?
                    if (__fabOnOff == null) {
                        throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FloatingActionMenuActivity.FabOnOff::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fabOnOff = FloatingActionMenuActivity.FabOnOff.OFF
            }

            val __templateData : TemplateData?
            if (bundle.containsKey("templateData")) {
                // Unlike the two fields above, here the type check is an expression assigned to
                // __templateData, and the null check is applied after it.
                __templateData = if (Parcelable::class.java.isAssignableFrom(TemplateData::class.java) ||
                    Serializable::class.java.isAssignableFrom(TemplateData::class.java)
                ) {
                    bundle.get("templateData") as TemplateData?
                } else {
                    throw UnsupportedOperationException(TemplateData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__templateData == null) {
                    throw IllegalArgumentException("Argument \"templateData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // templateData has no default, so an absent key fails here instead of producing
                // args.
                throw IllegalArgumentException("Required argument \"templateData\" is missing and does not have an android:defaultValue")
            }

            // Example: a Bundle holding only templateData yields switchID TROUBLESHOOTING,
            // fabOnOff OFF and that template data, while an empty Bundle throws at the
            // templateData check.
            return TroubleshootingTextMessageFragmentArgs(__switchID, __fabOnOff, __templateData)
        }
    }
}
