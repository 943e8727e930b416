/*
 * Carries the single required securedOperation navigation argument and converts it to and from a
 * Bundle or SavedStateHandle under the key "securedOperation". Writing checks the class at runtime
 * and chooses Parcelable before Serializable, while reading accepts either one and casts the value
 * back. Every path throws when the key is absent, the value is null, or the type implements
 * neither interface.
 */
package com.daldazo.ui.secureoperations.biometrics

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.daldazo.domain.models.eldavo.SecuredOperation

import java.io.Serializable

data class EldaVoBiometricsFragmentArgs(
    val securedOperation: SecuredOperation,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. The cast cannot fail once the class check has passed.
        if (Parcelable::class.java.isAssignableFrom(SecuredOperation::class.java)) {
            result.putParcelable("securedOperation", this.securedOperation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SecuredOperation::class.java)) {
            result.putSerializable("securedOperation", this.securedOperation as Serializable)
        } else {
            // The check is on the class and not on the value, so this throws the same way for
            // every instance.
            throw UnsupportedOperationException(SecuredOperation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Makes the same Parcelable-first choice as toBundle, but writes into a new handle instead of
     * a bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SecuredOperation::class.java)) {
            result.set("securedOperation", this.securedOperation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SecuredOperation::class.java)) {
            result.set("securedOperation", this.securedOperation as Serializable)
        } else {
            throw UnsupportedOperationException(SecuredOperation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EldaVoBiometricsFragmentArgs {
            // Set before reading so that a custom Parcelable stored in the bundle is unparcelled
            // with this class's loader.
            bundle.classLoader = EldaVoBiometricsFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are separate failures, and both throw
            // IllegalArgumentException.
            if (bundle.containsKey("securedOperation")) {
                val securedOperation: SecuredOperation?
                if (Parcelable::class.java.isAssignableFrom(SecuredOperation::class.java) || Serializable::class.java.isAssignableFrom(SecuredOperation::class.java)) {
                    // bundle.get returns whatever object is stored under the key, so a value of
                    // another type put there makes this cast throw ClassCastException.
                    securedOperation = bundle.get("securedOperation") as SecuredOperation?
                    if (securedOperation == null) {
                        throw IllegalArgumentException("Argument \"securedOperation\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SecuredOperation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return EldaVoBiometricsFragmentArgs(securedOperation)
            } else {
                throw IllegalArgumentException("Required argument \"securedOperation\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EldaVoBiometricsFragmentArgs {
            // Mirrors fromBundle, using contains and get on the handle, with the same missing-key,
            // null and unsupported-type failures.
            if (savedStateHandle.contains("securedOperation")) {
                val securedOperation: SecuredOperation?
                if (Parcelable::class.java.isAssignableFrom(SecuredOperation::class.java) || Serializable::class.java.isAssignableFrom(SecuredOperation::class.java)) {
                    securedOperation = savedStateHandle.get<SecuredOperation>("securedOperation")
                    if (securedOperation == null) {
                        throw IllegalArgumentException("Argument \"securedOperation\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SecuredOperation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return EldaVoBiometricsFragmentArgs(securedOperation)
            } else {
                throw IllegalArgumentException("Required argument \"securedOperation\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
