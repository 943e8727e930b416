/*
 * Carries the two navigation arguments of the charging location settings screen and converts them
 * to and from a Bundle or a SavedStateHandle under the same two string keys. The to- methods write
 * both values. The from- methods read them back, requiring the location id and setting the cargo
 * flag to false when its key is absent, so each side only understands the other while the keys
 * stay identical.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChargingLocationSettingsFragmentArgs(
  val chargingLocationId: Int,
  val isOneTonCargo: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("chargingLocationId", this.chargingLocationId)
    result.putBoolean("isOneTonCargo", this.isOneTonCargo)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("chargingLocationId", this.chargingLocationId)
    result.set("isOneTonCargo", this.isOneTonCargo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChargingLocationSettingsFragmentArgs {
      // Sets the class loader before any read, so the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(ChargingLocationSettingsFragmentArgs::class.java.classLoader)
      val __chargingLocationId : Int
      // A missing id throws instead of falling back, because this argument has no default.
      if (bundle.containsKey("chargingLocationId")) {
        __chargingLocationId = bundle.getInt("chargingLocationId")
      } else {
        throw IllegalArgumentException("Required argument \"chargingLocationId\" is missing and does not have an android:defaultValue")
      }
      val __isOneTonCargo : Boolean
      // An absent key gives false, the same value as the constructor default.
      if (bundle.containsKey("isOneTonCargo")) {
        __isOneTonCargo = bundle.getBoolean("isOneTonCargo")
      } else {
        __isOneTonCargo = false
      }
      return ChargingLocationSettingsFragmentArgs(__chargingLocationId, __isOneTonCargo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChargingLocationSettingsFragmentArgs {
      val __chargingLocationId : Int?
      if (savedStateHandle.contains("chargingLocationId")) {
        __chargingLocationId = savedStateHandle["chargingLocationId"]
        // A SavedStateHandle can hold the key with a null value, and an Int argument rejects that
        // instead of passing it on.
        if (__chargingLocationId == null) {
          throw IllegalArgumentException("Argument \"chargingLocationId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chargingLocationId\" is missing and does not have an android:defaultValue")
      }
      val __isOneTonCargo : Boolean?
      if (savedStateHandle.contains("isOneTonCargo")) {
        __isOneTonCargo = savedStateHandle["isOneTonCargo"]
        if (__isOneTonCargo == null) {
          throw IllegalArgumentException("Argument \"isOneTonCargo\" of type boolean does not support null values")
        }
      } else {
        __isOneTonCargo = false
      }
      return ChargingLocationSettingsFragmentArgs(__chargingLocationId, __isOneTonCargo)
    }
  }
}
