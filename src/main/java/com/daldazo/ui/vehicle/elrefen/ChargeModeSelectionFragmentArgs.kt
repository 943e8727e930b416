/*
 * Carries the single navigation argument, the selected charge mode string, and converts it to and
 * from a Bundle or a SavedStateHandle under the key selectedChargeMode. Both readers require the
 * key to exist but accept a null value stored under it.
 */
package com.daldazo.ui.vehicle.elrefen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChargeModeSelectionFragmentArgs(
    val selectedChargeMode : String?,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedChargeMode", this.selectedChargeMode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedChargeMode", this.selectedChargeMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChargeModeSelectionFragmentArgs {
            bundle.setClassLoader(ChargeModeSelectionFragmentArgs::class.java.classLoader)
            val selectedChargeMode : String?
            if (bundle.containsKey("selectedChargeMode")) {
                selectedChargeMode = bundle.getString("selectedChargeMode")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"selectedChargeMode\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return ChargeModeSelectionFragmentArgs(selectedChargeMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChargeModeSelectionFragmentArgs {
            val selectedChargeMode : String?
            if (savedStateHandle.contains("selectedChargeMode")) {
                selectedChargeMode = savedStateHandle["selectedChargeMode"]
            } else {
                throw IllegalArgumentException(
                    "Required argument \"selectedChargeMode\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return ChargeModeSelectionFragmentArgs(selectedChargeMode)
        }
    }
}
