/*
 * Bundles the result of a biometric attempt for the destination reached by to_eldaVoFragment: the
 * pin trigger plus three flags, an error code and an error message. Each read of arguments writes
 * all six values into a new Bundle. The trigger is stored as Parcelable or Serializable, whichever
 * its class supports, and the rest as primitives or a string. equals checks all six fields in the
 * same order in which hashCode folds them, so equal instances always hash alike.
 */
package com.daldazo.common.navgraph

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import java.io.Serializable

class ToEldaVoFragmentDirections (
    public val securedPinTrigger: SecuredPinTrigger,
    public val isBiometricAuthFailure: Boolean,
    public val biometricAuthErrorCode: Int,
    public val biometricAuthErrorMessage: String,
    public val isBiometricAuthCancelled: Boolean,
    public val isBiometricAuthSuccessButWrongPin: Boolean
) : NavDirections {
  public override val actionId: Int = R.id.to_eldaVoFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
        result.putParcelable("securedPinTrigger", this.securedPinTrigger as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
        result.putSerializable("securedPinTrigger", this.securedPinTrigger as Serializable)
      } else {
        throw UnsupportedOperationException("${SecuredPinTrigger::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flags and error fields are written on every read, whatever their values, so a receiver
      // always finds all six keys and never falls back to a missing-key default.
      result.putBoolean("isBiometricAuthFailure", this.isBiometricAuthFailure)
      result.putInt("biometricAuthErrorCode", this.biometricAuthErrorCode)
      result.putString("biometricAuthErrorMessage", this.biometricAuthErrorMessage)
      result.putBoolean("isBiometricAuthCancelled", this.isBiometricAuthCancelled)
      result.putBoolean("isBiometricAuthSuccessButWrongPin", this.isBiometricAuthSuccessButWrongPin)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToEldaVoFragmentDirections) return false
    if (this.securedPinTrigger != other.securedPinTrigger) return false
    if (this.isBiometricAuthFailure != other.isBiometricAuthFailure) return false
    if (this.biometricAuthErrorCode != other.biometricAuthErrorCode) return false
    if (this.biometricAuthErrorMessage != other.biometricAuthErrorMessage) return false
    if (this.isBiometricAuthCancelled != other.isBiometricAuthCancelled) return false
    if (this.isBiometricAuthSuccessButWrongPin != other.isBiometricAuthSuccessButWrongPin) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = securedPinTrigger.hashCode()
    result = 31 * result + isBiometricAuthFailure.hashCode()
    // The Int code is added directly rather than through hashCode, which gives the same number.
    // For example, with a running result of 2 and code 7, this step yields 31 * 2 + 7 = 69.
    result = 31 * result + biometricAuthErrorCode
    result = 31 * result + biometricAuthErrorMessage.hashCode()
    result = 31 * result + isBiometricAuthCancelled.hashCode()
    result = 31 * result + isBiometricAuthSuccessButWrongPin.hashCode()
    return result
  }

  public override fun toString(): String =
      "ToEldaVoFragment(securedPinTrigger=$securedPinTrigger, isBiometricAuthFailure=$isBiometricAuthFailure, biometricAuthErrorCode=$biometricAuthErrorCode, biometricAuthErrorMessage=$biometricAuthErrorMessage, isBiometricAuthCancelled=$isBiometricAuthCancelled, isBiometricAuthSuccessButWrongPin=$isBiometricAuthSuccessButWrongPin)"
}
