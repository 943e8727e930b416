/*
 * Carries the unit string the dialog opens with, stored under the key "selectedUnits" in a Bundle
 * or SavedStateHandle. The key must be present, but its value may be null.
 */
package com.daldazo.ui.profile.settings

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DistanceUnitSelectionFragmentArgs(
  val selectedUnits: String?,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedUnits", this.selectedUnits)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedUnits", this.selectedUnits)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DistanceUnitSelectionFragmentArgs {
      bundle.setClassLoader(DistanceUnitSelectionFragmentArgs::class.java.classLoader)
      // Only a missing key throws. A key stored with a null value passes and yields null, which
      // the view model maps to the automatic option.
      val __selectedUnits : String?
      if (bundle.containsKey("selectedUnits")) {
        __selectedUnits = bundle.getString("selectedUnits")
      } else {
        throw IllegalArgumentException("Required argument \"selectedUnits\" is missing and does not have an android:defaultValue")
      }
      return DistanceUnitSelectionFragmentArgs(__selectedUnits)
    }

    /**
     * Follows the same rule as fromBundle: contains() checks for the key, not for a non-null
     * value.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DistanceUnitSelectionFragmentArgs {
      val __selectedUnits : String?
      if (savedStateHandle.contains("selectedUnits")) {
        __selectedUnits = savedStateHandle["selectedUnits"]
      } else {
        throw IllegalArgumentException("Required argument \"selectedUnits\" is missing and does not have an android:defaultValue")
      }
      return DistanceUnitSelectionFragmentArgs(__selectedUnits)
    }
  }
}
