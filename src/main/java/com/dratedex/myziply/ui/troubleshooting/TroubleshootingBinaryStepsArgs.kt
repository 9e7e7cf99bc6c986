/*
 * Rebuilds the three navigation arguments of the binary-steps screen from a Bundle. Each key is
 * read on its own. A missing switchID or fabOnOff takes its default, a missing templateData
 * throws, and any key present with a null value throws. For example, a bundle holding only
 * templateData yields TROUBLESHOOTING and OFF for the other two.
 */
package com.dratedex.myziply.ui.troubleshooting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.datasource.network.TemplateData
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

data class TroubleshootingBinaryStepsArgs(
  val switchID: DestinationEnum = DestinationEnum.TROUBLESHOOTING,
  val fabOnOff: FabOnOff = FabOnOff.OFF,
  val templateData: TemplateData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TroubleshootingBinaryStepsArgs {
      // The class loader is set first so that Parcelable or Serializable values of app types can
      // be resolved when get reads them.
      bundle.classLoader = TroubleshootingBinaryStepsArgs::class.java.classLoader
      val __switchID : DestinationEnum?
      if (bundle.containsKey("switchID")) {
        // Enum classes are Serializable, so this check passes for DestinationEnum. The else branch
        // is reached only by types implementing neither interface.
        if (Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(DestinationEnum::class.java)) {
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
        // Unlike the other two arguments, templateData has no default, so a bundle without it
        // cannot build these arguments.
        throw IllegalArgumentException("Required argument \"templateData\" is missing and does not have an android:defaultValue")
      }
      return TroubleshootingBinaryStepsArgs(__switchID, __fabOnOff, __templateData)
    }
  }
}
