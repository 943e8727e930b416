/*
 * Builds the NavDirections for the to_eldaVoFragment action from six values. actionId names the
 * action, and arguments copies each value into a Bundle. equals, hashCode and toString all use the
 * same six fields, so two instances holding equal values compare equal, hash alike and print the
 * same.
 */
package app.eldavo.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import java.io.Serializable

/**
 * Navigation arguments for R.id.to_eldaVoFragment. The keys written in getArguments must match
 * the destination's argument names.
 */
class ToEldaVoFragmentDirections(
  val securedPinTrigger: SecuredPinTrigger,
  val isBiometricAuthFailure: Boolean,
  val biometricAuthErrorCode: Int,
  val biometricAuthErrorMessage: String,
  val isBiometricAuthCancelled: Boolean,
  val isBiometricAuthSuccessButWrongPin: Boolean
) : NavDirections {
  override val actionId: Int get() = R.id.to_eldaVoFragment

  /**
   * A new Bundle is built on every read, so changing one returned Bundle does not affect later
   * reads.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    // The Parcelable test runs first and wins; Serializable is the fallback. If SecuredPinTrigger
    // is neither, every read of arguments throws, while the constructor still succeeds.
    if (Parcelable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
      result.putParcelable("securedPinTrigger", this.securedPinTrigger as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
      result.putSerializable("securedPinTrigger", this.securedPinTrigger as Serializable?)
    } else {
      throw UnsupportedOperationException("${SecuredPinTrigger::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }

    result.putBoolean("isBiometricAuthFailure", this.isBiometricAuthFailure)
    result.putInt("biometricAuthErrorCode", this.biometricAuthErrorCode)
    // The declared type is non-null String, so this key always holds a string and never null.
    result.putString("biometricAuthErrorMessage", this.biometricAuthErrorMessage)
    result.putBoolean("isBiometricAuthCancelled", this.isBiometricAuthCancelled)
    result.putBoolean("isBiometricAuthSuccessButWrongPin",
        this.isBiometricAuthSuccessButWrongPin)
    return result
  }

  /**
   * Checks fields in constructor order and stops at the first mismatch. Equal instances therefore
   * match on all six values, including the full error message text.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ToEldaVoFragmentDirections) return false
    if (this.securedPinTrigger != other.securedPinTrigger) return false
    if (this.isBiometricAuthFailure != other.isBiometricAuthFailure) return false
    if (this.biometricAuthErrorCode != other.biometricAuthErrorCode) return false
    if (this.biometricAuthErrorMessage != other.biometricAuthErrorMessage) return false
    if (this.isBiometricAuthCancelled != other.isBiometricAuthCancelled) return false
    if (this.isBiometricAuthSuccessButWrongPin != other.isBiometricAuthSuccessButWrongPin) return false
    return true
  }

  /**
   * Folds the fields in constructor order with a multiplier of 31. The Int is added as is, and
   * each Boolean adds 1231 for true or 1237 for false. For example, if isBiometricAuthFailure is
   * true, that step computes 31 * previous + 1231.
   */
  override fun hashCode(): Int {
    var result = this.securedPinTrigger.hashCode()
    result = 31 * result + this.isBiometricAuthFailure.hashCode()
    result = 31 * result + this.biometricAuthErrorCode
    result = 31 * result + this.biometricAuthErrorMessage.hashCode()
    result = 31 * result + this.isBiometricAuthCancelled.hashCode()
    result = 31 * result + this.isBiometricAuthSuccessButWrongPin.hashCode()
    return result
  }

  /**
   * The printed label is ToEldaVoFragment, not the class name. Every field is printed in full,
   * including the error message.
   */
  override fun toString(): String = "ToEldaVoFragment(securedPinTrigger=${this.securedPinTrigger}, isBiometricAuthFailure=${this.isBiometricAuthFailure}, biometricAuthErrorCode=${this.biometricAuthErrorCode}, biometricAuthErrorMessage=${this.biometricAuthErrorMessage}, isBiometricAuthCancelled=${this.isBiometricAuthCancelled}, isBiometricAuthSuccessButWrongPin=${this.isBiometricAuthSuccessButWrongPin})"
}
