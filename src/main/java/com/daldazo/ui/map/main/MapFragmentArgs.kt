/*
 * Carries the map screen's single argument, currentViewType, with a default of 1. It converts that
 * argument to and from a Bundle or SavedStateHandle under the key "currentViewType".
 */
package com.daldazo.ui.map.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MapFragmentArgs(
  val currentViewType: Int = 1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("currentViewType", this.currentViewType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("currentViewType", this.currentViewType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MapFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(MapFragmentArgs::class.java.classLoader)
      val __currentViewType : Int
      // A missing key falls back to the default of 1.
      if (bundle.containsKey("currentViewType")) {
        __currentViewType = bundle.getInt("currentViewType")
      } else {
        __currentViewType = 1
      }
      return MapFragmentArgs(__currentViewType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapFragmentArgs {
      val __currentViewType : Int?
      if (savedStateHandle.contains("currentViewType")) {
        __currentViewType = savedStateHandle["currentViewType"]
        // A key that is present but holds null is rejected with IllegalArgumentException instead
        // of falling back to the default.
        if (__currentViewType == null) {
          throw IllegalArgumentException("Argument \"currentViewType\" of type integer does not support null values")
        }
      } else {
        __currentViewType = 1
      }
      return MapFragmentArgs(__currentViewType)
    }
  }
}
