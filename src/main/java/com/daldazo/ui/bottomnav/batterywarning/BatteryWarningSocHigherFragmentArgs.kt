/*
 * Holds the optional pushType argument and converts it to and from a Bundle or a SavedStateHandle
 * under the same "pushType" key. Both writers always put the key, even when the value is null.
 * Both readers return null for a missing key, so a round trip through either container keeps null
 * as null.
 */
package com.daldazo.ui.bottomnav.batterywarning

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * pushType defaults to null, so the no-argument constructor gives the same result as reading an
 * empty bundle.
 */
data class BatteryWarningSocHigherFragmentArgs(
    val pushType: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("pushType", this.pushType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["pushType"] = this.pushType
        return result
    }

    companion object {
        @Suppress("CanBeVal", "LocalVariableName")
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatteryWarningSocHigherFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = BatteryWarningSocHigherFragmentArgs::class.java.classLoader
            var _pushType: String? = null
            // A missing key and a key stored with a null value both end as a null pushType.
            if (bundle.containsKey("pushType")) {
                _pushType = bundle.getString("pushType")
            }
            return BatteryWarningSocHigherFragmentArgs(
                pushType = _pushType
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BatteryWarningSocHigherFragmentArgs {
            var _pushType: String? = null
            // Mirrors fromBundle: a missing key leaves pushType null, and otherwise the stored
            // value is read as a String.
            if (savedStateHandle.contains("pushType")) {
                _pushType = savedStateHandle["pushType"]
            }
            return BatteryWarningSocHigherFragmentArgs(
                pushType = _pushType
            )
        }
    }
}
