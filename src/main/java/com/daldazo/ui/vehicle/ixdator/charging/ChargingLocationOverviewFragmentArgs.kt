/*
 * Carries the charging location id through navigation, a Bundle and a SavedStateHandle, always
 * under the same key, and every reader falls back to 0 when the key is absent.
 */
package com.daldazo.ui.vehicle.ixdator.charging

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of the charging location overview: the location whose timers are shown, 0 (the
 * default ChargingLocationOverviewAction passes from the vehicle screen) for the vehicle's remote
 * departure timers.
 */
public data class ChargingLocationOverviewFragmentArgs(
  public val chargingLocationId: Int = 0,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("chargingLocationId", this.chargingLocationId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("chargingLocationId", this.chargingLocationId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChargingLocationOverviewFragmentArgs {
      bundle.setClassLoader(ChargingLocationOverviewFragmentArgs::class.java.classLoader)
      // A missing key gives 0, which the view model's getChargingLocationId turns into null, so
      // the screen shows the remote departure timers.
      return ChargingLocationOverviewFragmentArgs(
        if (bundle.containsKey("chargingLocationId")) bundle.getInt("chargingLocationId") else 0
      )
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChargingLocationOverviewFragmentArgs {
      // The value is read as nullable so that an absent entry also falls back to 0.
      val chargingLocationId: Int? = savedStateHandle["chargingLocationId"]
      return ChargingLocationOverviewFragmentArgs(chargingLocationId ?: 0)
    }
  }
}
