/*
 * Holds the navigation arguments for the TechSee web view fragment and rebuilds them from a
 * Bundle. fromBundle reads three keys. switchID and fabOnOff fall back to TROUBLESHOOTING and OFF
 * when their keys are absent, while templateData has no fallback. A key that is present must hold
 * a non-null value, and its declared type must be Parcelable or Serializable, or an exception is
 * thrown.
 */
package com.dratedex.myziply.ui.troubleshooting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratedex.myziply.datasource.network.TemplateData
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

data class TechSeeWebViewFragmentArgs(
  val switchID: DestinationEnum =  DestinationEnum.TROUBLESHOOTING,
  val fabOnOff: FloatingActionMenuActivity.FabOnOff =  FloatingActionMenuActivity.FabOnOff.OFF,
  val templateData: TemplateData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TechSeeWebViewFragmentArgs {
      // Sets the bundle's class loader to this class's, so app-defined Parcelable or Serializable
      // values can be unmarshalled.
      bundle.classLoader = TechSeeWebViewFragmentArgs::class.java.classLoader
      val __switchID : DestinationEnum
      if (bundle.containsKey("switchID")) {
        // This checks the declared class, not the stored value. A stored value of some other type
        // fails later at the cast with a ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(DestinationEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(DestinationEnum::class.java)) {
          // A key that is present but holds null is rejected; only an absent key gets the default.
          __switchID = bundle.get("switchID") as DestinationEnum?
              ?: throw IllegalArgumentException("Argument \"switchID\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(DestinationEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __switchID = DestinationEnum.TROUBLESHOOTING
      }
      val __fabOnOff : FabOnOff
      if (bundle.containsKey("fabOnOff")) {
        if (Parcelable::class.java.isAssignableFrom(FabOnOff::class.java) ||
            Serializable::class.java.isAssignableFrom(FabOnOff::class.java)) {
          __fabOnOff = bundle.get("fabOnOff") as FabOnOff?
              ?: throw IllegalArgumentException("Argument \"fabOnOff\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(FabOnOff::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __fabOnOff = FabOnOff.OFF
      }
      val __templateData : TemplateData
      if (bundle.containsKey("templateData")) {
        if (Parcelable::class.java.isAssignableFrom(TemplateData::class.java) ||
            Serializable::class.java.isAssignableFrom(TemplateData::class.java)) {
          __templateData = bundle.get("templateData") as TemplateData?
              ?: throw IllegalArgumentException("Argument \"templateData\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(TemplateData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent templateData key is always an error, unlike the two keys above.
        throw IllegalArgumentException("Required argument \"templateData\" is missing and does not have an android:defaultValue")
      }
      return TechSeeWebViewFragmentArgs(__switchID, __fabOnOff, __templateData)
    }
  }
}
