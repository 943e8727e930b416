/*
 * Carries a single close flag for SplashFragment and converts it to and from a Bundle or a
 * SavedStateHandle under the key "close", which writers and readers must keep identical.
 */
package com.daldazo.ui.splash

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for [SplashFragment].
 */
data class SplashFragmentArgs(
    val close: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("close", this.close)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["close"] = this.close
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashFragmentArgs {
            bundle.classLoader = SplashFragmentArgs::class.java.classLoader
            // A missing key falls back to false, matching the constructor default.
            val close = if (bundle.containsKey("close")) bundle.getBoolean("close") else false
            return SplashFragmentArgs(close)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SplashFragmentArgs {
            // Unlike the Bundle path, a key present with a null value is rejected with
            // IllegalArgumentException instead of defaulting to false.
            val close = if (savedStateHandle.contains("close")) {
                val close: Boolean? = savedStateHandle["close"]
                if (close == null) {
                    throw IllegalArgumentException("Argument \"close\" of type boolean does not support null values")
                }
                close
            } else {
                false
            }
            return SplashFragmentArgs(close)
        }
    }
}
