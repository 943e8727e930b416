/*
 * Carries the sheet's one required argument, an array of CallOption, between a typed object and a
 * Bundle or SavedStateHandle. toBundle and toSavedStateHandle store it under the key "options",
 * and fromBundle and fromSavedStateHandle read that key back, casting each element to CallOption.
 * Both readers throw IllegalArgumentException when the key is missing or holds null. Equality,
 * hashing and toString use the array's contents, not its identity.
 */
package com.daldazo.ui.map.calloptions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.arguments.CallOption

@Suppress("KDocMissingDocumentation")
public data class CallOptionsFragmentArgs(
    public val options: Array<CallOption>,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("options", this.options)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("options", this.options)
        return result
    }

    /**
     * Arrays compare by identity with ==, so contentEquals is used to make two args with the same
     * options equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CallOptionsFragmentArgs) return false
        if (!options.contentEquals(other.options)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = options.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "CallOptionsFragmentArgs(" +
                "options=" + options.contentToString() +
                ")"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CallOptionsFragmentArgs {
            // The class loader is set so the CallOption parcelables in the array can be rebuilt
            // when the bundle is read.
            bundle.setClassLoader(CallOptionsFragmentArgs::class.java.classLoader)
            val __options : Array<CallOption>?
            if (bundle.containsKey("options")) {
                // The bundle returns Parcelable elements, and each is cast to CallOption, so an
                // element of another type throws ClassCastException.
                __options = bundle.getParcelableArray("options")?.map { it as CallOption }?.toTypedArray()
                if (__options == null) {
                    throw IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue")
            }
            return CallOptionsFragmentArgs(__options)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CallOptionsFragmentArgs {
            val __options : Array<CallOption>?
            if (savedStateHandle.contains("options")) {
                // Same checks as fromBundle, but the handle's stored value is read as an array of
                // Parcelable before each element is cast.
                __options = savedStateHandle.get<Array<Parcelable>>("options")?.map { it as CallOption }?.toTypedArray()
                if (__options == null) {
                    throw IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue")
            }
            return CallOptionsFragmentArgs(__options)
        }
    }
}
