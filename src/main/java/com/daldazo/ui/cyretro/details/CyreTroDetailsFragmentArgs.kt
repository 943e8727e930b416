/*
 * Carries the details screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys id, isChanging and shouldNavigateUp. Both to-methods write all
 * three keys. Both from-methods require id to be present and non-null, and they fall back to false
 * for a missing flag. Key names must stay identical across all four methods, or a round trip loses
 * the value.
 */
package com.daldazo.ui.cyretro.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The JvmName annotations give Java callers getId and isChanging as getter names, while
 * shouldNavigateUp keeps the default getter name.
 */
data class CyreTroDetailsFragmentArgs(
    @get:JvmName("getId")
    val id: String,
    @get:JvmName("isChanging")
    val isChanging: Boolean = false,
    val shouldNavigateUp: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        result.putBoolean("isChanging", this.isChanging)
        result.putBoolean("shouldNavigateUp", this.shouldNavigateUp)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("isChanging", this.isChanging)
        result.set("shouldNavigateUp", this.shouldNavigateUp)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CyreTroDetailsFragmentArgs {
            bundle.setClassLoader(CyreTroDetailsFragmentArgs::class.java.classLoader)
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                // A key that is present but holds null is rejected just like a missing key,
                // because id is non-null.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __isChanging : Boolean
            if (bundle.containsKey("isChanging")) {
                // Bundle.getBoolean returns false for a null or non-Boolean entry, so on this path
                // the flags never throw.
                __isChanging = bundle.getBoolean("isChanging")
            } else {
                __isChanging = false
            }
            val __shouldNavigateUp : Boolean
            if (bundle.containsKey("shouldNavigateUp")) {
                __shouldNavigateUp = bundle.getBoolean("shouldNavigateUp")
            } else {
                __shouldNavigateUp = false
            }
            // Arguments are passed by position, so the order must match the constructor: id,
            // isChanging, shouldNavigateUp.
            return CyreTroDetailsFragmentArgs(__id, __isChanging, __shouldNavigateUp)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CyreTroDetailsFragmentArgs {
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __isChanging : Boolean?
            if (savedStateHandle.contains("isChanging")) {
                // Here a stored null flag is an error, whereas fromBundle reads it as false. For
                // example, isChanging = null throws from a handle but yields false from a Bundle.
                __isChanging = savedStateHandle["isChanging"]
                if (__isChanging == null) {
                    throw IllegalArgumentException("Argument \"isChanging\" of type boolean does not support null values")
                }
            } else {
                __isChanging = false
            }
            val __shouldNavigateUp : Boolean?
            if (savedStateHandle.contains("shouldNavigateUp")) {
                __shouldNavigateUp = savedStateHandle["shouldNavigateUp"]
                if (__shouldNavigateUp == null) {
                    throw IllegalArgumentException("Argument \"shouldNavigateUp\" of type boolean does not support null values")
                }
            } else {
                __shouldNavigateUp = false
            }
            return CyreTroDetailsFragmentArgs(__id, __isChanging, __shouldNavigateUp)
        }
    }
}
