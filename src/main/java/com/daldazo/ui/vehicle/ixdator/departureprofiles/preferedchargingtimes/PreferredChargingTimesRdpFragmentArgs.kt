package com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import java.io.Serializable

/** Navigation arguments for the preferred charging times screen. */
data class PreferredChargingTimesRdpFragmentArgs(
    val preferredChargingTimes: PreferredChargingTimes
) : NavArgs {
    /**
     * The cast only runs after the runtime type check succeeds, so the compiler's cast warning is
     * suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // The key "preferredChargingTimes" must stay identical in toBundle, toSavedStateHandle,
        // fromBundle and fromSavedStateHandle, or round-trips lose the argument.
        val __result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is always stored
        // as Parcelable; fromBundle reads either form through the same key.
        if (Parcelable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
            __result.putParcelable("preferredChargingTimes", this.preferredChargingTimes as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
            __result.putSerializable("preferredChargingTimes",
                    this.preferredChargingTimes as Serializable)
        } else {
            throw UnsupportedOperationException(PreferredChargingTimes::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
            __result.set("preferredChargingTimes", this.preferredChargingTimes as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
            __result.set("preferredChargingTimes",
                    this.preferredChargingTimes as Serializable)
        } else {
            throw UnsupportedOperationException(PreferredChargingTimes::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreferredChargingTimesRdpFragmentArgs {
            // The class loader must be set before reading, or a Parcelable value of an app class
            // cannot be unmarshalled from the bundle.
            bundle.setClassLoader(PreferredChargingTimesRdpFragmentArgs::class.java.classLoader)
            val __preferredChargingTimes : PreferredChargingTimes?
            if (bundle.containsKey("preferredChargingTimes")) {
                if (Parcelable::class.java.isAssignableFrom(PreferredChargingTimes::class.java) ||
                        Serializable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
                    // A key that is present but holds null is rejected here, separately from a
                    // missing key.
                    __preferredChargingTimes = bundle.get("preferredChargingTimes") as
                            PreferredChargingTimes?
                    if (__preferredChargingTimes == null) {
                        throw IllegalArgumentException("Argument \"preferredChargingTimes\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PreferredChargingTimes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so a bundle without this key always fails instead of
                // producing args.
                throw IllegalArgumentException("Required argument \"preferredChargingTimes\" is missing and does not have an android:defaultValue")
            }
            return PreferredChargingTimesRdpFragmentArgs(__preferredChargingTimes)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PreferredChargingTimesRdpFragmentArgs {
            val __preferredChargingTimes : PreferredChargingTimes?
            if (savedStateHandle.contains("preferredChargingTimes")) {
                if (Parcelable::class.java.isAssignableFrom(PreferredChargingTimes::class.java) ||
                        Serializable::class.java.isAssignableFrom(PreferredChargingTimes::class.java)) {
                    // SavedStateHandle keeps the stored object, so no class loader step is needed
                    // here, unlike fromBundle.
                    __preferredChargingTimes = savedStateHandle.get<PreferredChargingTimes?>("preferredChargingTimes")
                    if (__preferredChargingTimes == null) {
                        throw IllegalArgumentException("Argument \"preferredChargingTimes\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PreferredChargingTimes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preferredChargingTimes\" is missing and does not have an android:defaultValue")
            }
            return PreferredChargingTimesRdpFragmentArgs(__preferredChargingTimes)
        }
    }
}
