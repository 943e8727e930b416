/*
 * Carries the one required navigation argument, whether clima is active, to the settings sheet.
 * Both readers throw IllegalArgumentException when the key is absent, since it has no default. The
 * writers store it under the same key, so a value written by toBundle reads back through
 * fromBundle unchanged.
 */
package com.daldazo.ui.vehicle.clima.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IxteTecBottomSheetFragmentArgs(
  val isClimaActive: Boolean
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IxteTecBottomSheetFragmentArgs {
      bundle.setClassLoader(IxteTecBottomSheetFragmentArgs::class.java.classLoader)
      val __isClimaActive : Boolean
      if (bundle.containsKey("isClimaActive")) {
        __isClimaActive = bundle.getBoolean("isClimaActive")
      } else {
        throw IllegalArgumentException("Required argument \"isClimaActive\" is missing and does not have an android:defaultValue")
      }
      return IxteTecBottomSheetFragmentArgs(__isClimaActive)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        IxteTecBottomSheetFragmentArgs {
      val __isClimaActive : Boolean?
      if (savedStateHandle.contains("isClimaActive")) {
        // The handle stores values untyped, so a key can be present with a null value; that case
        // is rejected here, while a Bundle boolean read cannot be null.
        __isClimaActive = savedStateHandle["isClimaActive"]
        if (__isClimaActive == null) {
          throw IllegalArgumentException("Argument \"isClimaActive\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isClimaActive\" is missing and does not have an android:defaultValue")
      }
      return IxteTecBottomSheetFragmentArgs(__isClimaActive)
    }
  }

  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putBoolean("isClimaActive", this.isClimaActive)
    return __result
  }

  /**
   * Builds a fresh handle holding only this key, in the form fromSavedStateHandle reads.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["isClimaActive"] = this.isClimaActive
    return __result
  }
}
