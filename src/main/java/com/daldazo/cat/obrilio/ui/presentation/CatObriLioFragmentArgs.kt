/*
 * Carries the optional deeplink argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "deeplink", so each from-method reads exactly what the matching
 * to-method wrote.
 */
package com.daldazo.cat.obrilio.ui.presentation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class CatObriLioFragmentArgs(
    val deeplink: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deeplink", this.deeplink)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deeplink", this.deeplink)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CatObriLioFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(CatObriLioFragmentArgs::class.java.classLoader)
            val __deeplink : String?
            if (bundle.containsKey("deeplink")) {
                __deeplink = bundle.getString("deeplink")
            } else {
                __deeplink = null
            }
            return CatObriLioFragmentArgs(
                deeplink = __deeplink
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CatObriLioFragmentArgs {
            val __deeplink : String?
            if (savedStateHandle.contains("deeplink")) {
                __deeplink = savedStateHandle["deeplink"]
            } else {
                __deeplink = null
            }
            return CatObriLioFragmentArgs(
                deeplink = __deeplink
            )
        }
    }
}
