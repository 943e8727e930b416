package com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MaxChargingCurrentFragmentArgs(
    val maxChargingCurrent: Int,
) : NavArgs {
    /**
     * @return A [Bundle] created from the argument values.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Key must match the one read in fromBundle and fromSavedStateHandle.
        result.putInt("maxChargingCurrent", this.maxChargingCurrent)
        return result
    }

    /**
     * @return A [SavedStateHandle] created from the argument values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["maxChargingCurrent"] = this.maxChargingCurrent
        return result
    }

    companion object {
        /**
         * @param bundle Bundle from which to read the arguments
         * @return A new [MaxChargingCurrentFragmentArgs] created from the bundle
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): MaxChargingCurrentFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = MaxChargingCurrentFragmentArgs::class.java.classLoader
            val __maxChargingCurrent: Int
            // Checked explicitly because getInt returns 0 for a missing key, which would hide a
            // missing argument.
            if (bundle.containsKey("maxChargingCurrent")) {
                __maxChargingCurrent = bundle.getInt("maxChargingCurrent")
            } else {
                throw IllegalArgumentException("Required argument \"maxChargingCurrent\" is missing and does not have an android:defaultValue")
            }
            return MaxChargingCurrentFragmentArgs(__maxChargingCurrent)
        }

        /**
         * @return A new [MaxChargingCurrentFragmentArgs] created from a [SavedStateHandle].
         * @param savedStateHandle SavedStateHandle from which to read the arguments.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MaxChargingCurrentFragmentArgs {
            val __maxChargingCurrent: Int?
            if (savedStateHandle.contains("maxChargingCurrent")) {
                __maxChargingCurrent = savedStateHandle["maxChargingCurrent"]
                // A present key holding null is rejected because the property is a non-null Int.
                if (__maxChargingCurrent == null) {
                    throw IllegalArgumentException("Argument \"maxChargingCurrent\" of type integer does not support null values")
                }
            } else {
                // Unlike fromBundle, a missing key here is reported before any value is read.
                throw IllegalArgumentException("Required argument \"maxChargingCurrent\" is missing and does not have an android:defaultValue")
            }
            return MaxChargingCurrentFragmentArgs(__maxChargingCurrent)
        }
    }
}
