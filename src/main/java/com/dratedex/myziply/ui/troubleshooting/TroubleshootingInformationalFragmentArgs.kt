/*
 * Reads the informational screen's navigation arguments out of a Bundle with the same rules as the
 * binary-steps screen. switchID and fabOnOff fall back to TROUBLESHOOTING and OFF when absent,
 * templateData is required, and a key stored with null throws IllegalArgumentException. The result
 * is a data class holding all three values.
 */
package com.dratedex.myziply.ui.troubleshooting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.datasource.network.TemplateData
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

data class TroubleshootingInformationalFragmentArgs(
  val switchID: DestinationEnum = DestinationEnum.TROUBLESHOOTING,
  val fabOnOff: FabOnOff = FabOnOff.OFF,
  val templateData: TemplateData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TroubleshootingInformationalFragmentArgs {
      // Set before any get call so that app classes inside the bundle are resolved with this
      // class's loader rather than the framework's.
      bundle.classLoader = TroubleshootingInformationalFragmentArgs::class.java.classLoader
      val __switchID : DestinationEnum?
      if (bundle.containsKey("switchID")) {
        if (Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(DestinationEnum::class.java)) {
          // The cast accepts null, and the next check turns a stored null into an exception
          // instead of a silent default.
          __switchID = bundle.get("switchID") as DestinationEnum?
          if (__switchID == null) {
            throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(DestinationEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __switchID = DestinationEnum.TROUBLESHOOTING
      }
      val __fabOnOff : FabOnOff?
      if (bundle.containsKey("fabOnOff")) {
        // FabOnOff passes this test when it is an enum, since every Kotlin enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) ||
            Serializable::class.java.isAssignableFrom(FabOnOff::class.java)) {
          __fabOnOff = bundle.get("fabOnOff") as FabOnOff?
          if (__fabOnOff == null) {
            throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(FabOnOff::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __fabOnOff = FabOnOff.OFF
      }
      val __templateData : TemplateData?
      if (bundle.containsKey("templateData")) {
        if (Parcelable::class.java.isAssignableFrom(TemplateData::class.java) ||
            Serializable::class.java.isAssignableFrom(TemplateData::class.java)) {
          __templateData = bundle.get("templateData") as TemplateData?
          if (__templateData == null) {
            throw IllegalArgumentException("Argument \"templateData\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(TemplateData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing templateData is an error here, while a missing key of either argument above
        // just picks its default.
        throw IllegalArgumentException("Required argument \"templateData\" is missing and does not have an android:defaultValue")
      }
      return TroubleshootingInformationalFragmentArgs(__switchID, __fabOnOff, __templateData)
    }
  }
}
