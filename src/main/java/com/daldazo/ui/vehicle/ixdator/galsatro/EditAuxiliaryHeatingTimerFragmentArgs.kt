package com.daldazo.ui.vehicle.ixdator.galsatro

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class EditAuxiliaryHeatingTimerFragmentArgs(
  public val timerId: Int,
) : NavArgs {
  /**
   * The "timerId" key must match the key read in fromBundle and fromSavedStateHandle.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("timerId", this.timerId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("timerId", this.timerId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditAuxiliaryHeatingTimerFragmentArgs {
      bundle.setClassLoader(EditAuxiliaryHeatingTimerFragmentArgs::class.java.classLoader)
      val __timerId : Int
      // A missing key fails fast, because getInt alone would return 0 as if it were a real id.
      if (bundle.containsKey("timerId")) {
        __timerId = bundle.getInt("timerId")
      } else {
        throw IllegalArgumentException("Required argument \"timerId\" is missing and does not have an android:defaultValue")
      }
      return EditAuxiliaryHeatingTimerFragmentArgs(__timerId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditAuxiliaryHeatingTimerFragmentArgs {
      val __timerId : Int?
      if (savedStateHandle.contains("timerId")) {
        __timerId = savedStateHandle["timerId"]
        // The handle stores untyped values, so a key that is present but holds null is rejected
        // separately from a missing key.
        if (__timerId == null) {
          throw IllegalArgumentException("Argument \"timerId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"timerId\" is missing and does not have an android:defaultValue")
      }
      return EditAuxiliaryHeatingTimerFragmentArgs(__timerId)
    }
  }
}
