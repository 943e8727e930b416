/*
 * Navigation action to R.id.to_eldaVoFragment that carries the pin trigger and the biometric
 * outcome. The arguments getter builds a fresh Bundle on every read. equals, hashCode and toString
 * cover the same six fields, so instances with equal values compare and hash equal.
 */
package pelsaria

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import java.io.Serializable

class ToEldaVoDirections(
    val securedPinTrigger: SecuredPinTrigger,
    val isBiometricAuthFailure: Boolean,
    val biometricAuthErrorCode: Int,
    val biometricAuthErrorMessage: String,
    val isBiometricAuthCancelled: Boolean,
    val isBiometricAuthSuccessButWrongPin: Boolean,
) : NavDirections {

    override val actionId: Int = R.id.to_eldaVoFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The trigger type is checked at run time and Parcelable wins over Serializable. A
            // type that is neither makes every read of arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
                bundle.putParcelable("securedPinTrigger", securedPinTrigger as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
                bundle.putSerializable("securedPinTrigger", securedPinTrigger as Serializable)
            } else {
                throw java.lang.UnsupportedOperationException(SecuredPinTrigger::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // All six values are written on every read, so the Bundle never lacks one of these
            // keys.
            bundle.putBoolean("isBiometricAuthFailure", isBiometricAuthFailure)
            bundle.putInt("biometricAuthErrorCode", biometricAuthErrorCode)
            bundle.putString("biometricAuthErrorMessage", biometricAuthErrorMessage)
            bundle.putBoolean("isBiometricAuthCancelled", isBiometricAuthCancelled)
            bundle.putBoolean(
                "isBiometricAuthSuccessButWrongPin",
                isBiometricAuthSuccessButWrongPin
            )
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // This requires exactly the same runtime class, not merely a compatible type.
        if (other == null || this::class != other::class) {
            return false
        }
        other as ToEldaVoDirections
        if (securedPinTrigger != other.securedPinTrigger) {
            return false
        }
        if (isBiometricAuthFailure != other.isBiometricAuthFailure) {
            return false
        }
        if (biometricAuthErrorCode != other.biometricAuthErrorCode) {
            return false
        }
        if (biometricAuthErrorMessage != other.biometricAuthErrorMessage) {
            return false
        }
        if (isBiometricAuthCancelled != other.isBiometricAuthCancelled) {
            return false
        }
        if (isBiometricAuthSuccessButWrongPin != other.isBiometricAuthSuccessButWrongPin) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field. The Int code is added as is: with a
        // running value h and code 5, that step gives 31*h + 5.
        var result = securedPinTrigger.hashCode()
        result = 31 * result + isBiometricAuthFailure.hashCode()
        result = 31 * result + biometricAuthErrorCode
        result = 31 * result + biometricAuthErrorMessage.hashCode()
        result = 31 * result + isBiometricAuthCancelled.hashCode()
        result = 31 * result + isBiometricAuthSuccessButWrongPin.hashCode()
        return result
    }

    override fun toString(): String {
        // The text names ToEldaVoFragment rather than this class.
        return "ToEldaVoFragment(securedPinTrigger=$securedPinTrigger, isBiometricAuthFailure=$isBiometricAuthFailure, biometricAuthErrorCode=$biometricAuthErrorCode, biometricAuthErrorMessage=$biometricAuthErrorMessage, isBiometricAuthCancelled=$isBiometricAuthCancelled, isBiometricAuthSuccessButWrongPin=$isBiometricAuthSuccessButWrongPin)"
    }
}
