/*
 * Holds the three required navigation arguments of the charging-location detail screen. It
 * converts them to and from a Bundle or a SavedStateHandle. Writers and readers use the same three
 * string keys, so renaming a key on one side only would make reading fail.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChargingLocationDetailFragmentArgs(
  val departureProfileLocationId: Int,
  val isNewLocation: Boolean,
  val isPending: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("departureProfileLocationId", this.departureProfileLocationId)
    result.putBoolean("isNewLocation", this.isNewLocation)
    result.putBoolean("isPending", this.isPending)
    return result
  }

  /**
   * Values are stored boxed under the same keys as toBundle, so fromSavedStateHandle can read them
   * back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("departureProfileLocationId", this.departureProfileLocationId)
    result.set("isNewLocation", this.isNewLocation)
    result.set("isPending", this.isPending)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChargingLocationDetailFragmentArgs {
      // The class loader of this class is set on the bundle before any value is read from it.
      bundle.setClassLoader(ChargingLocationDetailFragmentArgs::class.java.classLoader)
      val __departureProfileLocationId : Int
      // Each key is required. A missing key throws IllegalArgumentException instead of falling
      // back to a default value.
      if (bundle.containsKey("departureProfileLocationId")) {
        __departureProfileLocationId = bundle.getInt("departureProfileLocationId")
      } else {
        throw IllegalArgumentException("Required argument \"departureProfileLocationId\" is missing and does not have an android:defaultValue")
      }
      val __isNewLocation : Boolean
      if (bundle.containsKey("isNewLocation")) {
        __isNewLocation = bundle.getBoolean("isNewLocation")
      } else {
        throw IllegalArgumentException("Required argument \"isNewLocation\" is missing and does not have an android:defaultValue")
      }
      val __isPending : Boolean
      if (bundle.containsKey("isPending")) {
        __isPending = bundle.getBoolean("isPending")
      } else {
        throw IllegalArgumentException("Required argument \"isPending\" is missing and does not have an android:defaultValue")
      }
      return ChargingLocationDetailFragmentArgs(__departureProfileLocationId, __isNewLocation,
          __isPending)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChargingLocationDetailFragmentArgs {
      // Unlike the Bundle path, a key that is present but holds null is also rejected with
      // IllegalArgumentException.
      val __departureProfileLocationId : Int?
      if (savedStateHandle.contains("departureProfileLocationId")) {
        __departureProfileLocationId = savedStateHandle["departureProfileLocationId"]
        if (__departureProfileLocationId == null) {
          throw IllegalArgumentException("Argument \"departureProfileLocationId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"departureProfileLocationId\" is missing and does not have an android:defaultValue")
      }
      val __isNewLocation : Boolean?
      if (savedStateHandle.contains("isNewLocation")) {
        __isNewLocation = savedStateHandle["isNewLocation"]
        if (__isNewLocation == null) {
          throw IllegalArgumentException("Argument \"isNewLocation\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isNewLocation\" is missing and does not have an android:defaultValue")
      }
      val __isPending : Boolean?
      if (savedStateHandle.contains("isPending")) {
        __isPending = savedStateHandle["isPending"]
        if (__isPending == null) {
          throw IllegalArgumentException("Argument \"isPending\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isPending\" is missing and does not have an android:defaultValue")
      }
      return ChargingLocationDetailFragmentArgs(__departureProfileLocationId, __isNewLocation,
          __isPending)
    }
  }
}
