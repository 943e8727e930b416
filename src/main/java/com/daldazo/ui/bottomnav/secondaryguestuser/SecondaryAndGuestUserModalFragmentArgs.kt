/*
 * Holds the modal's two optional string arguments, pushType and vin, and converts them to and from
 * a Bundle or a SavedStateHandle under the same keys "pushType" and "vin". Both fields default to
 * null, and a key that is missing on read gives null, so an empty Bundle or handle yields an
 * instance with both fields null.
 */
package com.daldazo.ui.bottomnav.secondaryguestuser

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SecondaryAndGuestUserModalFragmentArgs(
    val pushType: String? = null,
    val vin: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString also stores a null value, so both keys are present in the result even when the
        // fields are null.
        result.putString("pushType", this.pushType)
        result.putString("vin", this.vin)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["pushType"] = this.pushType
        result["vin"] = this.vin
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecondaryAndGuestUserModalFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so any
            // unparcelling uses it.
            bundle.classLoader = SecondaryAndGuestUserModalFragmentArgs::class.java.classLoader
            val __pushType : String?
            if (bundle.containsKey("pushType")) {
                __pushType = bundle.getString("pushType")
            } else {
                __pushType = null
            }
            val __vin : String?
            if (bundle.containsKey("vin")) {
                __vin = bundle.getString("vin")
            } else {
                __vin = null
            }
            return SecondaryAndGuestUserModalFragmentArgs(__pushType, __vin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SecondaryAndGuestUserModalFragmentArgs {
            val __pushType : String?
            if (savedStateHandle.contains("pushType")) {
                // A key that is present but holds null gives null, the same result as an absent
                // key.
                __pushType = savedStateHandle["pushType"]
            } else {
                __pushType = null
            }
            val __vin : String?
            if (savedStateHandle.contains("vin")) {
                __vin = savedStateHandle["vin"]
            } else {
                __vin = null
            }
            return SecondaryAndGuestUserModalFragmentArgs(__pushType, __vin)
        }
    }
}
