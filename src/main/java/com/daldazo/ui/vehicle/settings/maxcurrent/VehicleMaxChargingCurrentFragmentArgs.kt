/*
 * Carries the single required maxChargingCurrent argument for the fragment. It converts the value
 * to and from a Bundle and a SavedStateHandle, using the same key both ways. Both readers throw
 * IllegalArgumentException when the key is missing, so no default value is ever supplied.
 */
package com.daldazo.ui.vehicle.settings.maxcurrent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VehicleMaxChargingCurrentFragmentArgs(
    val maxChargingCurrent: Int
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("maxChargingCurrent", this.maxChargingCurrent)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("maxChargingCurrent", this.maxChargingCurrent)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleMaxChargingCurrentFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class before any value is
            // read.
            bundle.setClassLoader(VehicleMaxChargingCurrentFragmentArgs::class.java.classLoader)
            val _maxChargingCurrent: Int
            // The key is checked first because getInt returns 0 for a missing key, which would
            // hide an absent argument.
            if (bundle.containsKey("maxChargingCurrent")) {
                _maxChargingCurrent = bundle.getInt("maxChargingCurrent")
            } else {
                throw IllegalArgumentException("Required argument \"maxChargingCurrent\" is missing and does not have an android:defaultValue")
            }
            return VehicleMaxChargingCurrentFragmentArgs(maxChargingCurrent = _maxChargingCurrent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VehicleMaxChargingCurrentFragmentArgs {
            // Declared nullable because reading from a SavedStateHandle can return null even when
            // the key is present.
            val _maxChargingCurrent: Int?
            if (savedStateHandle.contains("maxChargingCurrent")) {
                _maxChargingCurrent = savedStateHandle["maxChargingCurrent"]
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two cases give different messages.
                if (_maxChargingCurrent == null) {
                    throw IllegalArgumentException("Argument \"maxChargingCurrent\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"maxChargingCurrent\" is missing and does not have an android:defaultValue")
            }
            return VehicleMaxChargingCurrentFragmentArgs(maxChargingCurrent = _maxChargingCurrent)
        }
    }
}
