/*
 * Carries the chargingCareTargetSoc value into the info sheet and converts it to and from a Bundle
 * or SavedStateHandle under the key "chargingCareTargetSoc". Both readers fall back to 80 when the
 * key is absent, matching the constructor default.
 */
package com.daldazo.ui.vehicle.batterycaremode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BatteryTargetTooHighInfoFragmentArgs(
    val chargingCareTargetSoc: Int = 80,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        this.putInt("chargingCareTargetSoc", this@BatteryTargetTooHighInfoFragmentArgs.chargingCareTargetSoc)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("chargingCareTargetSoc", this@BatteryTargetTooHighInfoFragmentArgs.chargingCareTargetSoc)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatteryTargetTooHighInfoFragmentArgs {
            // Sets the class loader before any read so the bundle unparcels with this class's
            // loader.
            bundle.setClassLoader(BatteryTargetTooHighInfoFragmentArgs::class.java.classLoader)
            val __chargingCareTargetSoc : Int
            // getInt returns 0 for a missing key, so containsKey is checked first to keep the
            // default of 80.
            if (bundle.containsKey("chargingCareTargetSoc")) {
                __chargingCareTargetSoc = bundle.getInt("chargingCareTargetSoc")
            } else {
                __chargingCareTargetSoc = 80
            }
            return BatteryTargetTooHighInfoFragmentArgs(__chargingCareTargetSoc)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BatteryTargetTooHighInfoFragmentArgs {
            val __chargingCareTargetSoc : Int?
            if (savedStateHandle.contains("chargingCareTargetSoc")) {
                __chargingCareTargetSoc = savedStateHandle["chargingCareTargetSoc"]
                // A key that is present but holds null is rejected rather than defaulted, since
                // the value must be a non-null Int.
                if (__chargingCareTargetSoc == null) {
                    throw IllegalArgumentException("Argument \"chargingCareTargetSoc\" of type integer does not support null values")
                }
            } else {
                __chargingCareTargetSoc = 80
            }
            return BatteryTargetTooHighInfoFragmentArgs(__chargingCareTargetSoc)
        }
    }
}
