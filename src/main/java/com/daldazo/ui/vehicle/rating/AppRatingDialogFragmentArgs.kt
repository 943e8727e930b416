/*
 * Holds the single required navigation argument ratingTrigger and converts it to and from a Bundle
 * and a SavedStateHandle, both under the key "ratingTrigger". The two factories throw
 * IllegalArgumentException when the key is missing or its value is null, so any instance they
 * return has a non-null trigger. Writing with toBundle and reading back with fromBundle gives an
 * equal data-class instance.
 */
package com.daldazo.ui.vehicle.rating

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AppRatingDialogFragmentArgs(
    val ratingTrigger: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("ratingTrigger", this.ratingTrigger)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("ratingTrigger", this.ratingTrigger)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppRatingDialogFragmentArgs {
            // Sets the class loader the Bundle uses when it unpacks its stored values, before any
            // key is read.
            bundle.classLoader = AppRatingDialogFragmentArgs::class.java.classLoader
            val __ratingTrigger : String?
            if (bundle.containsKey("ratingTrigger")) {
                __ratingTrigger = bundle.getString("ratingTrigger")
                // A key that is present but holds null is rejected just like a missing key, only
                // with a different message.
                if (__ratingTrigger == null) {
                    throw IllegalArgumentException("Argument \"ratingTrigger\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ratingTrigger\" is missing and does not have an android:defaultValue")
            }
            return AppRatingDialogFragmentArgs(__ratingTrigger)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppRatingDialogFragmentArgs {
            val __ratingTrigger : String?
            if (savedStateHandle.contains("ratingTrigger")) {
                // The value type comes from the declared String? variable, so a stored non-String
                // value fails at that cast instead of reaching the null check.
                __ratingTrigger = savedStateHandle["ratingTrigger"]
                if (__ratingTrigger == null) {
                    throw IllegalArgumentException("Argument \"ratingTrigger\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ratingTrigger\" is missing and does not have an android:defaultValue")
            }
            return AppRatingDialogFragmentArgs(__ratingTrigger)
        }
    }
}
