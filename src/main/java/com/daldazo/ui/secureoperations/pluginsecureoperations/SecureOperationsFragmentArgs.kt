/*
 * Carries one required SecuredPinTrigger navigation argument into and out of a Bundle or a
 * SavedStateHandle under the key "securedPinTrigger". Writing chooses Parcelable or Serializable
 * storage by checking the declared class at runtime. Reading accepts either form and throws
 * IllegalArgumentException when the key is missing or its value is null. toBundle pairs with
 * fromBundle and toSavedStateHandle with fromSavedStateHandle, so all four must use the same key
 * string.
 */
package com.daldazo.ui.secureoperations.pluginsecureoperations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import java.io.Serializable

public data class SecureOperationsFragmentArgs(
  public val securedPinTrigger: SecuredPinTrigger,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is always stored as
    // Parcelable. The test looks at the declared class, not the runtime instance, so every call
    // takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
      result.putParcelable("securedPinTrigger", this.securedPinTrigger as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
      result.putSerializable("securedPinTrigger", this.securedPinTrigger as Serializable)
    } else {
      // Java enums are Serializable, so an enum trigger takes the branch above. This is reached
      // only when the class implements neither interface.
      throw UnsupportedOperationException(SecuredPinTrigger::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
      result.set("securedPinTrigger", this.securedPinTrigger as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
      result.set("securedPinTrigger", this.securedPinTrigger as Serializable)
    } else {
      throw UnsupportedOperationException(SecuredPinTrigger::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SecureOperationsFragmentArgs {
      // The Bundle is given this class's loader before it is read, so unparcelling can resolve the
      // app's own SecuredPinTrigger class.
      bundle.setClassLoader(SecureOperationsFragmentArgs::class.java.classLoader)
      val __securedPinTrigger : SecuredPinTrigger?
      if (bundle.containsKey("securedPinTrigger")) {
        if (Parcelable::class.java.isAssignableFrom(SecuredPinTrigger::class.java) ||
            Serializable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
          // get returns whichever form was stored. The nullable cast lets a null value reach the
          // explicit check below, while a value of some other type fails here with
          // ClassCastException.
          __securedPinTrigger = bundle.get("securedPinTrigger") as SecuredPinTrigger?
        } else {
          throw UnsupportedOperationException(SecuredPinTrigger::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported apart from a missing key.
        if (__securedPinTrigger == null) {
          throw IllegalArgumentException("Argument \"securedPinTrigger\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so an absent key is always an error, never a fallback
        // value.
        throw IllegalArgumentException("Required argument \"securedPinTrigger\" is missing and does not have an android:defaultValue")
      }
      return SecureOperationsFragmentArgs(__securedPinTrigger)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SecureOperationsFragmentArgs {
      val __securedPinTrigger : SecuredPinTrigger?
      if (savedStateHandle.contains("securedPinTrigger")) {
        if (Parcelable::class.java.isAssignableFrom(SecuredPinTrigger::class.java) ||
            Serializable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
          // The indexed get is an unchecked generic read typed by the declared variable, so a
          // mismatched stored type surfaces where the value is first used as a SecuredPinTrigger.
          __securedPinTrigger = savedStateHandle["securedPinTrigger"]
        } else {
          throw UnsupportedOperationException(SecuredPinTrigger::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__securedPinTrigger == null) {
          throw IllegalArgumentException("Argument \"securedPinTrigger\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"securedPinTrigger\" is missing and does not have an android:defaultValue")
      }
      return SecureOperationsFragmentArgs(__securedPinTrigger)
    }
  }
}
