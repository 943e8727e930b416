/*
 * Carries the single selectedUnits navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, both under the key "selectedUnits". The key must be present, but its value may
 * be null: a present null entry gives selectedUnits = null, while a missing key throws
 * IllegalArgumentException.
 */
package com.daldazo.ui.profile.settings.distanceunit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DistanceUnitSelectionFragmentArgs(
    val selectedUnits: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null selectedUnits is still written, so fromBundle on this result finds the key and
        // succeeds.
        result.putString("selectedUnits", this.selectedUnits)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // It uses the same key as toBundle, so fromSavedStateHandle reads back what this writes.
        result.set("selectedUnits", this.selectedUnits)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DistanceUnitSelectionFragmentArgs {
            bundle.setClassLoader(DistanceUnitSelectionFragmentArgs::class.java.classLoader)
            val __selectedUnits : String?
            if (bundle.containsKey("selectedUnits")) {
                __selectedUnits = bundle.getString("selectedUnits")
								} else {
                throw IllegalArgumentException("Required argument \"selectedUnits\" is missing and does not have an android:defaultValue")
            }
            return DistanceUnitSelectionFragmentArgs(__selectedUnits)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            DistanceUnitSelectionFragmentArgs {
            val __selectedUnits : String?
            if (savedStateHandle.contains("selectedUnits")) {
                __selectedUnits = savedStateHandle["selectedUnits"]
								} else {
                throw IllegalArgumentException("Required argument \"selectedUnits\" is missing and does not have an android:defaultValue")
            }
            return DistanceUnitSelectionFragmentArgs(__selectedUnits)
        }}
}
