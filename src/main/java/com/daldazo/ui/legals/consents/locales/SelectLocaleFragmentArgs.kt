/*
 * Carries the optional locale argument for the locale picker. It writes the value under the
 * "locale" key to a Bundle or a SavedStateHandle and reads it back from either.
 */
package com.daldazo.ui.legals.consents.locales

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectLocaleFragmentArgs(
    val locale: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("locale", this.locale)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("locale", this.locale)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectLocaleFragmentArgs {
            bundle.setClassLoader(SelectLocaleFragmentArgs::class.java.classLoader)
            val __locale : String?
            if (bundle.containsKey("locale")) {
                __locale = bundle.getString("locale")
            } else {
                throw IllegalArgumentException("Required argument \"locale\" is missing and does not have an android:defaultValue")
            }
            return SelectLocaleFragmentArgs(__locale)

        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectLocaleFragmentArgs {
            val __locale : String?
            if (savedStateHandle.contains("locale")) {
                __locale = savedStateHandle["locale"]
            } else {
                throw IllegalArgumentException("Required argument \"locale\" is missing and does not have an android:defaultValue")
            }
            return SelectLocaleFragmentArgs(__locale)

        }
    }
}
