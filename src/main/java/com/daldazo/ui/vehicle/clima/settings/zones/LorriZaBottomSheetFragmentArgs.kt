/*
 * Holds the array of ClimaZone values passed to the zones bottom sheet and converts it to and from
 * a Bundle or a SavedStateHandle, always under the key "lorriZa". Both factories copy the stored
 * Parcelable array into a typed array. They throw IllegalArgumentException when the key is missing
 * or its value is null. equals, hashCode and toString are overridden because a data class would
 * otherwise compare and print the array by identity rather than by its elements.
 */
package com.daldazo.ui.vehicle.clima.settings.zones

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.daldazo.domain.models.vehicle.status.ClimaZone

data class LorriZaBottomSheetFragmentArgs(
  public val lorriZa: Array<ClimaZone>
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("lorriZa", this.lorriZa)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("lorriZa", this.lorriZa)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LorriZaBottomSheetFragmentArgs) return false

    // contentEquals compares element by element, so args built from two separate arrays holding
    // the same zones are equal.
    if (!lorriZa.contentEquals(other.lorriZa)) return false

    return true
  }

  override fun hashCode(): Int = lorriZa.contentHashCode()

  override fun toString(): String =
      "LorriZaBottomSheetFragmentArgs(lorriZa=${lorriZa.contentToString()})"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LorriZaBottomSheetFragmentArgs {
      // Sets the class loader so the ClimaZone parcelables can be unmarshalled from the bundle.
      bundle.setClassLoader(LorriZaBottomSheetFragmentArgs::class.java.classLoader)
      val __lorriZa : Array<ClimaZone>?
      if (bundle.containsKey("lorriZa")) {
        val __lorriZaBundle = bundle.getParcelableArray("lorriZa")
        if (__lorriZaBundle != null) {
          // The value is read back as Array<Parcelable>, which cannot be cast to Array<ClimaZone>,
          // so each element is cast one by one; any element that is not a ClimaZone throws
          // ClassCastException.
          __lorriZa = Array<ClimaZone>(__lorriZaBundle.size) {
              index -> __lorriZaBundle[index] as ClimaZone
          }
        } else {
          __lorriZa = null
        }
      } else {
        // A missing key fails at once, while a key present with a null value falls through to the
        // null check below.
        throw IllegalArgumentException("Required argument \"lorriZa\" is missing and does not have an android:defaultValue")
      }
      if (__lorriZa == null) {
        throw IllegalArgumentException("Argument \"lorriZa\" is marked as non-null but was passed a null value.")
      }
      return LorriZaBottomSheetFragmentArgs(lorriZa = __lorriZa)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LorriZaBottomSheetFragmentArgs {
      val __lorriZa : Array<ClimaZone>?
      if (savedStateHandle.contains("lorriZa")) {
        // The handle returns the array stored under this key; a value of another type makes this
        // assignment throw ClassCastException.
        val __lorriZaBundle : Array<Parcelable>? = savedStateHandle["lorriZa"]
        if (__lorriZaBundle != null) {
          __lorriZa = Array<ClimaZone>(__lorriZaBundle.size) {
              index -> __lorriZaBundle[index] as ClimaZone
          }
        } else {
          __lorriZa = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"lorriZa\" is missing and does not have an android:defaultValue")
      }
      if (__lorriZa == null) {
        throw IllegalArgumentException("Argument \"lorriZa\" is marked as non-null but was passed a null value")
      }
      return LorriZaBottomSheetFragmentArgs(lorriZa = __lorriZa)
    }
  }
}
