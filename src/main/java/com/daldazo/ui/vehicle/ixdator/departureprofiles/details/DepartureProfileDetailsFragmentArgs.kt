/*
 * Holds the detail screen's two navigation arguments, a timer id and a profile, and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "selectedTimerId" and
 * "ixdaTorProfile". Writers and readers must use the same keys. Both readers throw
 * IllegalArgumentException when either key is missing or the profile is null. Every conversion
 * throws UnsupportedOperationException if IxdaTorProfile is neither Parcelable nor Serializable.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import java.io.Serializable

/**
 * Both fields are required and non-null with no defaults, so every caller must supply both.
 */
data class DepartureProfileDetailsFragmentArgs(
    val selectedTimerId: Int,
    val ixdaTorProfile: IxdaTorProfile,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectedTimerId", this.selectedTimerId)
        // The type check chooses the Bundle method: a Parcelable profile goes through
        // putParcelable, otherwise a Serializable one goes through putSerializable, and Parcelable
        // wins when both apply.
        if (Parcelable::class.java.isAssignableFrom(IxdaTorProfile::class.java)) {
            result.putParcelable("ixdaTorProfile", this.ixdaTorProfile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IxdaTorProfile::class.java)) {
            result.putSerializable("ixdaTorProfile",
                this.ixdaTorProfile as Serializable)
        } else {
            // Reached only when the profile type implements neither interface, so the failure
            // appears as soon as the args are written.
            throw UnsupportedOperationException(IxdaTorProfile::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and type rule, so fromSavedStateHandle can read the
     * result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedTimerId", this.selectedTimerId)
        if (Parcelable::class.java.isAssignableFrom(IxdaTorProfile::class.java)) {
            result.set("ixdaTorProfile", this.ixdaTorProfile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IxdaTorProfile::class.java)) {
            result.set("ixdaTorProfile", this.ixdaTorProfile as Serializable)
        } else {
            throw UnsupportedOperationException(IxdaTorProfile::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepartureProfileDetailsFragmentArgs {
            // The bundle gets this class's loader before any read, so reading the custom profile
            // type can resolve its class.
            bundle.classLoader = DepartureProfileDetailsFragmentArgs::class.java.classLoader
            val __selectedTimerId : Int
            // getInt returns 0 for a missing key, so presence is checked first, and a missing id
            // fails instead of silently becoming 0.
            if (bundle.containsKey("selectedTimerId")) {
                __selectedTimerId = bundle.getInt("selectedTimerId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedTimerId\" is missing and does not have an android:defaultValue")
            }
            val __ixdaTorProfile : IxdaTorProfile?
            if (bundle.containsKey("ixdaTorProfile")) {
                if (Parcelable::class.java.isAssignableFrom(IxdaTorProfile::class.java) ||
                		Serializable::class.java.isAssignableFrom(IxdaTorProfile::class.java)) {
                    // The cast to IxdaTorProfile? throws ClassCastException if some other type is
                    // stored under this key, and yields null if null was stored.
                    __ixdaTorProfile =
                        bundle.get("ixdaTorProfile") as IxdaTorProfile?
                } else {
                    throw UnsupportedOperationException(IxdaTorProfile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, because the constructor
                // takes a non-null profile.
                if (__ixdaTorProfile == null) {
                    throw IllegalArgumentException("Argument \"ixdaTorProfile\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ixdaTorProfile\" is missing and does not have an android:defaultValue")
            }
            return DepartureProfileDetailsFragmentArgs(__selectedTimerId,
                __ixdaTorProfile)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DepartureProfileDetailsFragmentArgs {
            // Declared nullable because a present key can still hold null, and such a value is
            // rejected below since the id is a plain Int.
            val __selectedTimerId : Int?
            if (savedStateHandle.contains("selectedTimerId")) {
                __selectedTimerId = savedStateHandle["selectedTimerId"]
                if (__selectedTimerId == null) {
                    throw IllegalArgumentException("Argument \"selectedTimerId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedTimerId\" is missing and does not have an android:defaultValue")
            }
            val __ixdaTorProfile : IxdaTorProfile?
            if (savedStateHandle.contains("ixdaTorProfile")) {
                if (Parcelable::class.java.isAssignableFrom(IxdaTorProfile::class.java) ||
                		Serializable::class.java.isAssignableFrom(IxdaTorProfile::class.java)) {
                    __ixdaTorProfile =
                        savedStateHandle["ixdaTorProfile"]
                } else {
                    throw UnsupportedOperationException(IxdaTorProfile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a present key holding null fails, which keeps the returned
                // args non-null.
                if (__ixdaTorProfile == null) {
                    throw IllegalArgumentException("Argument \"ixdaTorProfile\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ixdaTorProfile\" is missing and does not have an android:defaultValue")
            }
            return DepartureProfileDetailsFragmentArgs(__selectedTimerId,
                __ixdaTorProfile)
        }
    }
}
