/*
 * Holds the single popToBackstack navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "popToBackstack". Both read paths fall back to false when the key
 * is absent. Only the SavedStateHandle path rejects a key that is present but null.
 */
package com.daldazo.dky.plugin.mdm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/** Arguments to select whether the fragment should pop to the backstack after completion. */
data class DeviceCheckFragmentArgs(
    val popToBackstack: Boolean = false,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key string must match the one read in fromBundle.
        result.putBoolean("popToBackstack", this.popToBackstack)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The value is stored boxed, which is why fromSavedStateHandle reads it back as Boolean?.
        result.set("popToBackstack", this.popToBackstack)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "DEPRECATION")
        fun fromBundle(bundle: Bundle): DeviceCheckFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = DeviceCheckFragmentArgs::class.java.classLoader
            val __popToBackstack : Boolean
            if (bundle.containsKey("popToBackstack")) {
                __popToBackstack = bundle.getBoolean("popToBackstack")
            } else {
                // A missing key gives the same default as the constructor.
                __popToBackstack = false
            }
            return DeviceCheckFragmentArgs(__popToBackstack)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeviceCheckFragmentArgs {
            val __popToBackstack : Boolean?
            if (savedStateHandle.contains("popToBackstack")) {
                __popToBackstack = savedStateHandle["popToBackstack"]
                // A present key can still map to null in a SavedStateHandle; that case throws
                // instead of defaulting to false.
                if (__popToBackstack == null) {
                    throw IllegalArgumentException("Argument \"popToBackstack\" of type boolean does not support null values")
                }
            } else {
                __popToBackstack = false
            }
            return DeviceCheckFragmentArgs(__popToBackstack)
        }
    }
}
