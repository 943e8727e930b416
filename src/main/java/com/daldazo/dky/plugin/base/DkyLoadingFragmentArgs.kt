/*
 * Holds the one navigation argument, ShowAppBar, which defaults to false. It converts the argument
 * to and from a Bundle and a SavedStateHandle, and both use the same "ShowAppBar" key.
 */
package com.daldazo.dky.plugin.base

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DkyLoadingFragmentArgs(
    val ShowAppBar: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("ShowAppBar", this.ShowAppBar)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("ShowAppBar", this.ShowAppBar)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DkyLoadingFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(DkyLoadingFragmentArgs::class.java.classLoader)
            val __showAppBar: Boolean
            // If the key is missing, the value falls back to the default of false, so an empty
            // bundle gives ShowAppBar = false.
            if (bundle.containsKey("ShowAppBar")) {
                __showAppBar = bundle.getBoolean("ShowAppBar")
            } else {
                __showAppBar = false
            }
            return DkyLoadingFragmentArgs(__showAppBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DkyLoadingFragmentArgs {
            // This is nullable because a SavedStateHandle can hold a key whose value is null.
            val __showAppBar: Boolean?
            if (savedStateHandle.contains("ShowAppBar")) {
                __showAppBar = savedStateHandle.get<Boolean?>("ShowAppBar")
                // A key that is present but holds null throws an exception. A key that is absent
                // gives false.
                if (__showAppBar == null) {
                    throw IllegalArgumentException("Argument \"ShowAppBar\" of type boolean does not support null values")
                }
            } else {
                __showAppBar = false
            }
            return DkyLoadingFragmentArgs(__showAppBar)
        }
    }
}
