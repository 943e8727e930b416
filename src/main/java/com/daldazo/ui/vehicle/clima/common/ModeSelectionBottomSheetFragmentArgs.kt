/*
 * Carries the mode sheet's two navigation arguments: the current StartMode and the array of
 * offered modes. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "selectedMode" and "modes". For the single mode, writing picks Parcelable or Serializable
 * storage by checking StartMode's class at run time, while the array is always stored as
 * Parcelable elements. Reading requires both keys to be present and non-null and throws
 * IllegalArgumentException otherwise.
 */
package com.daldazo.ui.vehicle.clima.common

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.daldazo.domain.vehicle.clima.StartMode

import java.io.Serializable

/**
 * As a data class with an Array field, equals and hashCode compare modes by array reference, not
 * by its contents.
 */
data class ModeSelectionBottomSheetFragmentArgs(
    val selectedMode: StartMode,
    val modes: Array<StartMode>
) : NavArgs {
    /**
     * The suppression covers the casts to Parcelable and Serializable, which the compiler cannot
     * prove; the run-time check picks the branch whose cast holds.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(StartMode::class.java)) {
            __result.putParcelable("selectedMode", this.selectedMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StartMode::class.java)) {
            __result.putSerializable("selectedMode", this.selectedMode as Serializable)
        } else {
            // Reached only if StartMode is neither Parcelable nor Serializable; a Java or Kotlin
            // enum is Serializable and takes the branch above.
            throw UnsupportedOperationException(StartMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Passing Array<StartMode> where a Parcelable array is expected compiles only when
        // StartMode is Parcelable.
        __result.putParcelableArray("modes", this.modes)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // The handle takes the same values under the same keys, so fromSavedStateHandle can read
        // them back the same way.
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(StartMode::class.java)) {
            __result.set("selectedMode", this.selectedMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StartMode::class.java)) {
            __result.set("selectedMode", this.selectedMode as Serializable)
        } else {
            throw UnsupportedOperationException(StartMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.set("modes", this.modes)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModeSelectionBottomSheetFragmentArgs {
            // Setting this class loader lets the bundle rebuild StartMode values, which a default
            // loader may not find.
            bundle.classLoader =
                    ModeSelectionBottomSheetFragmentArgs::class.java.classLoader
            val __selectedMode : StartMode?
            if (bundle.containsKey("selectedMode")) {
                if (Parcelable::class.java.isAssignableFrom(StartMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(StartMode::class.java)) {
                    // bundle.get returns whatever is stored, and the cast to StartMode? throws
                    // ClassCastException if the key holds another type.
                    __selectedMode = bundle.get("selectedMode") as StartMode?
                } else {
                    throw UnsupportedOperationException(StartMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, separate
                // from the missing-key case.
                if (__selectedMode == null) {
                    throw IllegalArgumentException("Argument \"selectedMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedMode\" is missing and does not have an android:defaultValue")
            }
            val __modes : Array<StartMode>?
            if (bundle.containsKey("modes")) {
                // Each Parcelable entry is cast to StartMode and rebuilt as a typed array, so an
                // empty stored array yields empty modes rather than an error.
                __modes = bundle.getParcelableArray("modes")?.map { it as StartMode }?.toTypedArray()
                if (__modes == null) {
                    throw IllegalArgumentException("Argument \"modes\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"modes\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here after the checks above, so smart casts let them fill
            // the non-null constructor parameters.
            return ModeSelectionBottomSheetFragmentArgs(__selectedMode, __modes)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ModeSelectionBottomSheetFragmentArgs {
            // Applies the same presence and null checks as fromBundle to the handle; no class
            // loader is set on this path.
            val __selectedMode : StartMode?
            if (savedStateHandle.contains("selectedMode")) {
                if (Parcelable::class.java.isAssignableFrom(StartMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(StartMode::class.java)) {
                    __selectedMode = savedStateHandle["selectedMode"]
                } else {
                    throw UnsupportedOperationException(StartMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedMode == null) {
                    throw IllegalArgumentException("Argument \"selectedMode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedMode\" is missing and does not have an android:defaultValue")
            }
            val __modes : Array<StartMode>?
            if (savedStateHandle.contains("modes")) {
                // Reads the array as Parcelable elements and casts each to StartMode, the same
                // conversion fromBundle uses.
                __modes = savedStateHandle.get<Array<Parcelable>>("modes")?.map { it as StartMode }?.toTypedArray()
                if (__modes == null) {
                    throw IllegalArgumentException("Argument \"modes\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"modes\" is missing and does not have an android:defaultValue")
            }
            return ModeSelectionBottomSheetFragmentArgs(__selectedMode, __modes)
        }
    }
}
