/*
 * Carries one IxdaTor as the edit screen's navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle. All four conversions use the same key, "ixdaTor", so it must stay
 * identical across them. Writing picks Parcelable or Serializable storage from IxdaTor's class.
 * Reading requires the key to be present and its value to be non-null, throwing
 * IllegalArgumentException otherwise. Both directions throw UnsupportedOperationException when
 * IxdaTor is neither Parcelable nor Serializable.
 */
package com.daldazo.ui.vehicle.ixdator.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import java.io.Serializable

data class EditIxdaTorFragmentArgs(
  val ixdaTor: IxdaTor
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is picked by IxdaTor's class at runtime. If it implements both interfaces,
    // Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(IxdaTor::class.java)) {
      result.putParcelable("ixdaTor", this.ixdaTor as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IxdaTor::class.java)) {
      result.putSerializable("ixdaTor", this.ixdaTor as Serializable)
    } else {
      throw UnsupportedOperationException(IxdaTor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(IxdaTor::class.java)) {
      result.set("ixdaTor", this.ixdaTor as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IxdaTor::class.java)) {
      result.set("ixdaTor", this.ixdaTor as Serializable)
    } else {
      throw UnsupportedOperationException(IxdaTor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun toString(): String = "EditIxdaTorFragmentArgs(ixdaTor=${this.ixdaTor})"

  /**
   * Only ixdaTor feeds the hash, matching equals, so two args holding equal timers hash
   * alike.
   */
  override fun hashCode(): Int {
    return this.ixdaTor.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares classes rather than using an is-check, so only another EditIxdaTorFragmentArgs can
    // be equal, and the cast below always succeeds.
    if (javaClass != other?.javaClass) return false

    other as EditIxdaTorFragmentArgs

    if (ixdaTor != other.ixdaTor) return false

    return true
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditIxdaTorFragmentArgs {
      // The class loader is set so a Parcelable IxdaTor can be rebuilt from a bundle that
      // arrived from outside this class's loader.
      bundle.setClassLoader(EditIxdaTorFragmentArgs::class.java.classLoader)
      val ixdaTor : IxdaTor?
      if (bundle.containsKey("ixdaTor")) {
        // The type check only decides whether the value could have been stored at all. The read
        // itself is an untyped get cast to IxdaTor?, so a value of another type under this key
        // fails with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(IxdaTor::class.java) ||
            Serializable::class.java.isAssignableFrom(IxdaTor::class.java)) {
          ixdaTor = bundle.get("ixdaTor") as IxdaTor?
        } else {
          throw UnsupportedOperationException(IxdaTor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reached when the key exists but holds null, which is a different case from the missing
        // key below.
        if (ixdaTor == null) {
          throw IllegalArgumentException("Argument \"ixdaTor\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ixdaTor\" is missing and does not have an android:defaultValue")
      }
      return EditIxdaTorFragmentArgs(ixdaTor)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditIxdaTorFragmentArgs {
      val ixdaTor : IxdaTor?
      if (savedStateHandle.contains("ixdaTor")) {
        if (Parcelable::class.java.isAssignableFrom(IxdaTor::class.java) ||
            Serializable::class.java.isAssignableFrom(IxdaTor::class.java)) {
          // Follows fromBundle's checks and error messages, reading through the typed get of
          // SavedStateHandle instead of a Bundle.
          ixdaTor = savedStateHandle.get<IxdaTor?>("ixdaTor")
        } else {
          throw UnsupportedOperationException(IxdaTor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (ixdaTor == null) {
          throw IllegalArgumentException("Argument \"ixdaTor\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ixdaTor\" is missing and does not have an android:defaultValue")
      }
      return EditIxdaTorFragmentArgs(ixdaTor)
    }
  }
}
