/*
 * Carries the four arguments of the map view type screen and converts them to and from a Bundle or
 * a SavedStateHandle under the same string keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle. When a key is missing on read, the reader
 * falls back to the same default as the constructor: 1 for the view type and false for each flag.
 * Renaming a key means changing it in both the writer and the matching reader, or the value
 * silently reverts to its default.
 */
package com.daldazo.ui.map.viewtype

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults must stay equal to the fallbacks in both readers; the view type default of 1 is
 * also the default of MapViewTypeFragmentDirections.toMapFragment.
 */
data class MapViewTypeFragmentArgs(
    val currentViewType: Int = 1,
    val trafficToggle: Boolean = false,
    val rangeEggToggle: Boolean = false,
    val parkingPositionAndRangeAvailable: Boolean = false
) : NavArgs {
    /**
     * Builds a new Bundle on each call and writes every key, so fromBundle never needs a fallback
     * for a Bundle made here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("currentViewType", this.currentViewType)
        result.putBoolean("trafficToggle", this.trafficToggle)
        result.putBoolean("rangeEggToggle", this.rangeEggToggle)
        result.putBoolean("parkingPositionAndRangeAvailable", this.parkingPositionAndRangeAvailable)
        return result
    }

    /**
     * Mirrors toBundle with the same four keys, so fromSavedStateHandle reads back exactly these
     * values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("currentViewType", this.currentViewType)
        result.set("trafficToggle", this.trafficToggle)
        result.set("rangeEggToggle", this.rangeEggToggle)
        result.set("parkingPositionAndRangeAvailable", this.parkingPositionAndRangeAvailable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapViewTypeFragmentArgs {
            // Sets the class loader before any read, so that lazily unparcelled contents are
            // resolved with this class's loader.
            bundle.classLoader = MapViewTypeFragmentArgs::class.java.classLoader
            val currentViewType: Int
            // The key is checked because getInt returns 0 for an absent key, while the default
            // here is 1; for example, an empty Bundle yields view type 1, not 0.
            if (bundle.containsKey("currentViewType")) {
                currentViewType = bundle.getInt("currentViewType")
            } else {
                currentViewType = 1
            }

            val trafficToggle: Boolean
            if (bundle.containsKey("trafficToggle")) {
                trafficToggle = bundle.getBoolean("trafficToggle")
            } else {
                trafficToggle = false
            }

            val rangeEggToggle: Boolean
            if (bundle.containsKey("rangeEggToggle")) {
                rangeEggToggle = bundle.getBoolean("rangeEggToggle")
            } else {
                rangeEggToggle = false
            }

            val parkingPositionAndRangeAvailable: Boolean
            if (bundle.containsKey("parkingPositionAndRangeAvailable")) {
                parkingPositionAndRangeAvailable = bundle.getBoolean("parkingPositionAndRangeAvailable")
            } else {
                parkingPositionAndRangeAvailable = false
            }

            // Arguments are positional, so their order must match the constructor: view type,
            // traffic, range egg, parking.
            return MapViewTypeFragmentArgs(
                 currentViewType, trafficToggle, rangeEggToggle, parkingPositionAndRangeAvailable)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapViewTypeFragmentArgs {
            val currentViewType: Int
            // An absent key gets the default, but a key that is present and holds null is rejected
            // with IllegalArgumentException instead of being defaulted.
            if (savedStateHandle.contains("currentViewType")) {
                val storedViewType = savedStateHandle.get<Int>("currentViewType")
                if (storedViewType == null) {
                    throw java.lang.IllegalArgumentException("Argument \"currentViewType\" of type integer does not support null values")
                }

                currentViewType = storedViewType
            } else {
                currentViewType = 1
            }

            val trafficToggle: Boolean
            // Each boolean flag follows the same pattern: an absent key gives false, and a stored
            // null throws.
            if (savedStateHandle.contains("trafficToggle")) {
                val storedTrafficToggle = savedStateHandle.get<Boolean>("trafficToggle")
                if (storedTrafficToggle == null) {
                    throw java.lang.IllegalArgumentException("Argument \"trafficToggle\" of type boolean does not support null values")
                }

                trafficToggle = storedTrafficToggle
            } else {
                trafficToggle = false
            }

            val rangeEggToggle: Boolean
            if (savedStateHandle.contains("rangeEggToggle")) {
                val storedRangeEggToggle = savedStateHandle.get<Boolean>("rangeEggToggle")
                if (storedRangeEggToggle == null) {
                    throw java.lang.IllegalArgumentException("Argument \"rangeEggToggle\" of type boolean does not support null values")
                }

                rangeEggToggle = storedRangeEggToggle
            } else {
                rangeEggToggle = false
            }

            val parkingPositionAndRangeAvailable: Boolean
            if (savedStateHandle.contains("parkingPositionAndRangeAvailable")) {
                val storedParkingAvailable = savedStateHandle.get<Boolean>("parkingPositionAndRangeAvailable")
                if (storedParkingAvailable == null) {
                    throw java.lang.IllegalArgumentException("Argument \"parkingPositionAndRangeAvailable\" of type boolean does not support null values")
                }

                parkingPositionAndRangeAvailable = storedParkingAvailable
            } else {
                parkingPositionAndRangeAvailable = false
            }

            // The order is the same as in fromBundle, so both readers build identical arguments
            // from equivalent input.
            return MapViewTypeFragmentArgs(
                 currentViewType, trafficToggle, rangeEggToggle, parkingPositionAndRangeAvailable)
        }
    }
}
