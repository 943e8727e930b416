/*
 * Carries the one required navigation argument, a `PreferredChargingTimes` stored under the key
 * "preferredTimes", and converts it to and from a `Bundle` or a `SavedStateHandle`. Writing picks
 * the Parcelable or Serializable path by checking the declared class. Reading checks the same
 * classes and then casts the stored value back. A missing key or a null value throws
 * `IllegalArgumentException`. A class that is neither Parcelable nor Serializable throws
 * `UnsupportedOperationException` in every method.
 */
package com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import java.io.Serializable

data class OneTonCargoPreferredTimesFragmentArgs(
    val preferredTimes: PreferredChargingTimes
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable. The check looks at the declared class, not the runtime object.
        if (Parcelable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
            result.putParcelable("preferredTimes", this.preferredTimes as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
            result.putSerializable("preferredTimes", this.preferredTimes as Serializable)
        } else {
            throw UnsupportedOperationException(
                PreferredChargingTimes::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    /**
     * Same branching as `toBundle`, using the same key, so `fromSavedStateHandle` can read the
     * value back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
            result.set("preferredTimes", this.preferredTimes as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
            result.set("preferredTimes", this.preferredTimes as Serializable)
        } else {
            throw UnsupportedOperationException(
                PreferredChargingTimes::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OneTonCargoPreferredTimesFragmentArgs {
            // Sets the class loader of this class on the bundle before any value is read, so
            // app-defined Parcelable classes can be unpacked.
            bundle.setClassLoader(OneTonCargoPreferredTimesFragmentArgs::class.java.classLoader)
            // The key is checked before the value, so a missing argument and an explicit null
            // produce different error messages.
            if (bundle.containsKey("preferredTimes")) {
                if (!Parcelable::class.java.isAssignableFrom(PreferredChargingTimes::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)
                ) {
                    throw UnsupportedOperationException(
                        PreferredChargingTimes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The cast is to a nullable type, so a stored null reaches the `?:` branch. A
                // stored value of some other type fails the cast itself with `ClassCastException`.
                val preferredTimes =
                    bundle["preferredTimes"] as PreferredChargingTimes?
                    ?: throw IllegalArgumentException(
                        "Argument \"preferredTimes\" is marked as non-null but was passed a null value."
                    )
                return OneTonCargoPreferredTimesFragmentArgs(preferredTimes)
            } else {
                throw IllegalArgumentException(
                    "Required argument \"preferredTimes\" is missing and does not have an android:defaultValue"
                )
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OneTonCargoPreferredTimesFragmentArgs {
            // Mirrors `fromBundle` step by step, except that it does not set a class loader.
            if (savedStateHandle.contains("preferredTimes")) {
                if (!Parcelable::class.java.isAssignableFrom(PreferredChargingTimes::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)
                ) {
                    throw UnsupportedOperationException(
                        PreferredChargingTimes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // As in `fromBundle`, a null value throws, while a missing key is handled by the
                // else branch.
                val preferredTimes =
                    savedStateHandle["preferredTimes"] as PreferredChargingTimes?
                    ?: throw IllegalArgumentException(
                        "Argument \"preferredTimes\" is marked as non-null but was passed a null value"
                    )
                return OneTonCargoPreferredTimesFragmentArgs(preferredTimes)
            } else {
                throw IllegalArgumentException(
                    "Required argument \"preferredTimes\" is missing and does not have an android:defaultValue"
                )
            }
        }
    }
}
