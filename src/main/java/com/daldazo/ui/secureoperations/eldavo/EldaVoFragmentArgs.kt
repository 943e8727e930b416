/*
 * Holds the arguments for the digit-entry screen: one required SecuredPinTrigger and five
 * biometric-result fields that default to false, 0 or an empty string. toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Each pair uses the same
 * string keys, so values written by one side are read back by the other. The trigger is stored as
 * Parcelable if its class implements Parcelable, otherwise as Serializable, and otherwise every
 * conversion throws. The readers require the trigger key and fall back to the defaults for any
 * other missing key.
 */
package com.daldazo.ui.secureoperations.eldavo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import java.io.Serializable

/**
 * The readers build this class with positional constructor calls, so any reordering of these
 * parameters must be matched in both fromBundle and fromSavedStateHandle.
 */
public data class EldaVoFragmentArgs(
  public val securedPinTrigger: SecuredPinTrigger,
  public val isBiometricAuthFailure: Boolean = false,
  public val biometricAuthErrorCode: Int = 0,
  public val biometricAuthErrorMessage: String = "",
  public val isBiometricAuthCancelled: Boolean = false,
  public val isBiometricAuthSuccessButWrongPin: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not the instance, so every call takes the same
    // branch. A class implementing both interfaces is stored as Parcelable, and because every Java
    // enum is Serializable, an enum trigger takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
      result.putParcelable("securedPinTrigger", this.securedPinTrigger as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
      result.putSerializable("securedPinTrigger", this.securedPinTrigger as Serializable)
    } else {
      throw UnsupportedOperationException(SecuredPinTrigger::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Every remaining field is written, defaults included, so fromBundle never needs its fallbacks
    // for a bundle made here.
    result.putBoolean("isBiometricAuthFailure", this.isBiometricAuthFailure)
    result.putInt("biometricAuthErrorCode", this.biometricAuthErrorCode)
    result.putString("biometricAuthErrorMessage", this.biometricAuthErrorMessage)
    result.putBoolean("isBiometricAuthCancelled", this.isBiometricAuthCancelled)
    result.putBoolean("isBiometricAuthSuccessButWrongPin", this.isBiometricAuthSuccessButWrongPin)
    return result
  }

  /**
   * Mirrors toBundle key for key, but stores the values in the handle as objects instead of typed
   * Bundle entries.
   */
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
    result.set("isBiometricAuthFailure", this.isBiometricAuthFailure)
    result.set("biometricAuthErrorCode", this.biometricAuthErrorCode)
    result.set("biometricAuthErrorMessage", this.biometricAuthErrorMessage)
    result.set("isBiometricAuthCancelled", this.isBiometricAuthCancelled)
    result.set("isBiometricAuthSuccessButWrongPin", this.isBiometricAuthSuccessButWrongPin)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EldaVoFragmentArgs {
      // The class loader lets the bundle rebuild the trigger's app class when the bundle was
      // parceled in another process.
      bundle.setClassLoader(EldaVoFragmentArgs::class.java.classLoader)
      val __securedPinTrigger : SecuredPinTrigger?
      if (bundle.containsKey("securedPinTrigger")) {
        if (Parcelable::class.java.isAssignableFrom(SecuredPinTrigger::class.java) ||
            Serializable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
          // If a value of another type sits under this key, this cast fails with
          // ClassCastException, not with the IllegalArgumentException below.
          __securedPinTrigger = bundle.get("securedPinTrigger") as SecuredPinTrigger?
          if (__securedPinTrigger == null) {
            throw IllegalArgumentException("Argument \"securedPinTrigger\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SecuredPinTrigger::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Only the trigger is required: a missing key throws here, and a present key holding null
        // throws above.
        throw IllegalArgumentException("Required argument \"securedPinTrigger\" is missing and does not have an android:defaultValue")
      }
      val __isBiometricAuthFailure : Boolean
      if (bundle.containsKey("isBiometricAuthFailure")) {
        // When the stored value is not a Boolean, getBoolean returns false instead of throwing, so
        // a wrongly typed entry reads as false.
        __isBiometricAuthFailure = bundle.getBoolean("isBiometricAuthFailure")
      } else {
        __isBiometricAuthFailure = false
      }
      val __biometricAuthErrorCode : Int
      if (bundle.containsKey("biometricAuthErrorCode")) {
        __biometricAuthErrorCode = bundle.getInt("biometricAuthErrorCode")
      } else {
        __biometricAuthErrorCode = 0
      }
      val __biometricAuthErrorMessage : String?
      if (bundle.containsKey("biometricAuthErrorMessage")) {
        // A string entry, unlike the primitive entries, can hold null, and null is rejected here;
        // an absent key gives the empty string.
        __biometricAuthErrorMessage = bundle.getString("biometricAuthErrorMessage")
        if (__biometricAuthErrorMessage == null) {
          throw IllegalArgumentException("Argument \"biometricAuthErrorMessage\" is marked as non-null but was passed a null value.")
        }
      } else {
        __biometricAuthErrorMessage = ""
      }
      val __isBiometricAuthCancelled : Boolean
      if (bundle.containsKey("isBiometricAuthCancelled")) {
        __isBiometricAuthCancelled = bundle.getBoolean("isBiometricAuthCancelled")
      } else {
        __isBiometricAuthCancelled = false
      }
      val __isBiometricAuthSuccessButWrongPin : Boolean
      if (bundle.containsKey("isBiometricAuthSuccessButWrongPin")) {
        __isBiometricAuthSuccessButWrongPin = bundle.getBoolean("isBiometricAuthSuccessButWrongPin")
      } else {
        __isBiometricAuthSuccessButWrongPin = false
      }
      // The values are passed in the constructor's declared order.
      return EldaVoFragmentArgs(__securedPinTrigger, __isBiometricAuthFailure,
          __biometricAuthErrorCode, __biometricAuthErrorMessage, __isBiometricAuthCancelled,
          __isBiometricAuthSuccessButWrongPin)
    }

    /**
     * Follows the same rules as fromBundle, except that the Boolean and Int values come back as
     * nullable objects. A key that explicitly holds null therefore throws instead of reading as
     * false or 0.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EldaVoFragmentArgs {
      val __securedPinTrigger : SecuredPinTrigger?
      if (savedStateHandle.contains("securedPinTrigger")) {
        if (Parcelable::class.java.isAssignableFrom(SecuredPinTrigger::class.java) ||
            Serializable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
          __securedPinTrigger = savedStateHandle.get("securedPinTrigger") as SecuredPinTrigger?
          if (__securedPinTrigger == null) {
            throw IllegalArgumentException("Argument \"securedPinTrigger\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(SecuredPinTrigger::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"securedPinTrigger\" is missing and does not have an android:defaultValue")
      }
      val __isBiometricAuthFailure : Boolean?
      if (savedStateHandle.contains("isBiometricAuthFailure")) {
        __isBiometricAuthFailure = savedStateHandle["isBiometricAuthFailure"]
        if (__isBiometricAuthFailure == null) {
          throw IllegalArgumentException("Argument \"isBiometricAuthFailure\" of type boolean does not support null values")
        }
      } else {
        // Absent keys get the constructor's defaults: false, 0 and the empty string.
        __isBiometricAuthFailure = false
      }
      val __biometricAuthErrorCode : Int?
      if (savedStateHandle.contains("biometricAuthErrorCode")) {
        __biometricAuthErrorCode = savedStateHandle["biometricAuthErrorCode"]
        if (__biometricAuthErrorCode == null) {
          throw IllegalArgumentException("Argument \"biometricAuthErrorCode\" of type integer does not support null values")
        }
      } else {
        __biometricAuthErrorCode = 0
      }
      val __biometricAuthErrorMessage : String?
      if (savedStateHandle.contains("biometricAuthErrorMessage")) {
        __biometricAuthErrorMessage = savedStateHandle["biometricAuthErrorMessage"]
        if (__biometricAuthErrorMessage == null) {
          throw IllegalArgumentException("Argument \"biometricAuthErrorMessage\" is marked as non-null but was passed a null value")
        }
      } else {
        __biometricAuthErrorMessage = ""
      }
      val __isBiometricAuthCancelled : Boolean?
      if (savedStateHandle.contains("isBiometricAuthCancelled")) {
        __isBiometricAuthCancelled = savedStateHandle["isBiometricAuthCancelled"]
        if (__isBiometricAuthCancelled == null) {
          throw IllegalArgumentException("Argument \"isBiometricAuthCancelled\" of type boolean does not support null values")
        }
      } else {
        __isBiometricAuthCancelled = false
      }
      val __isBiometricAuthSuccessButWrongPin : Boolean?
      if (savedStateHandle.contains("isBiometricAuthSuccessButWrongPin")) {
        __isBiometricAuthSuccessButWrongPin = savedStateHandle["isBiometricAuthSuccessButWrongPin"]
        if (__isBiometricAuthSuccessButWrongPin == null) {
          throw IllegalArgumentException("Argument \"isBiometricAuthSuccessButWrongPin\" of type boolean does not support null values")
        }
      } else {
        __isBiometricAuthSuccessButWrongPin = false
      }
      return EldaVoFragmentArgs(__securedPinTrigger, __isBiometricAuthFailure,
          __biometricAuthErrorCode, __biometricAuthErrorMessage, __isBiometricAuthCancelled,
          __isBiometricAuthSuccessButWrongPin)
    }
  }
}
