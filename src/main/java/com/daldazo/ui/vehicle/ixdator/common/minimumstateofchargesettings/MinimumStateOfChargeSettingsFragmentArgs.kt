/*
 * Carries the one capability argument of the minimum state of charge screen through navigation
 * bundles and saved state handles. toBundle pairs with fromBundle and toSavedStateHandle with
 * fromSavedStateHandle, all on the "capability" key. Reading either way throws
 * IllegalArgumentException when the value is absent or null.
 */
package com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.daldazo.domain.models.vehicle.status.Capability
import java.io.Serializable

/**
 * Arguments of the minimum state of charge settings: the capability whose minimum is edited
 * (VelraRel for the remote departure timers, DepartureProfiles for the departure profiles), under
 * the "capability" key ToMinimumStateOfChargeSettingsDirections writes.
 */
public data class MinimumStateOfChargeSettingsFragmentArgs(
  public val capability: Capability,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The put method is chosen at runtime by whether Capability implements Parcelable; if it does
    // not, the value goes in as Serializable.
    if (Parcelable::class.java.isAssignableFrom(Capability::class.java)) {
      result.putParcelable("capability", this.capability as Parcelable)
    } else {
      result.putSerializable("capability", this.capability as Serializable)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("capability", this.capability)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): MinimumStateOfChargeSettingsFragmentArgs {
      // The class loader is set before reading so that a Parcelable capability can be unmarshalled
      // from the bundle.
      bundle.setClassLoader(MinimumStateOfChargeSettingsFragmentArgs::class.java.classLoader)
      require(bundle.containsKey("capability")) { "Required argument \"capability\" is missing and does not have an android:defaultValue" }
      val capability = bundle.get("capability") as Capability?
        ?: throw IllegalArgumentException("Argument \"capability\" is marked as non-null but was passed a null value.")
      return MinimumStateOfChargeSettingsFragmentArgs(capability)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MinimumStateOfChargeSettingsFragmentArgs {
      // Here a missing key and a stored null end in the same exception, while fromBundle reports
      // them with separate messages.
      val capability: Capability = savedStateHandle["capability"]
        ?: throw IllegalArgumentException("Required argument \"capability\" is missing and does not have an android:defaultValue")
      return MinimumStateOfChargeSettingsFragmentArgs(capability)
    }
  }
}
