/*
 * Holds the six arguments for the navigation action to the eldaVo destination and packs them into
 * a Bundle under fixed string keys whenever the Navigation library reads `arguments`. The trigger
 * is stored as Parcelable or Serializable, chosen at runtime by what its class implements. The
 * other five values are primitive or string puts. `equals`, `hashCode` and `toString` cover all
 * six fields, so two instances built from the same values compare equal.
 */
package app.eldavo.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import java.io.Serializable

public class ToEldaVoDirections(
  public val securedPinTrigger: SecuredPinTrigger,
  public val isBiometricAuthFailure: Boolean,
  public val biometricAuthErrorCode: Int,
  public val biometricAuthErrorMessage: String,
  public val isBiometricAuthCancelled: Boolean,
  public val isBiometricAuthSuccessButWrongPin: Boolean,
) : NavDirections {
  /**
   * Resource id of the navigation action to the eldaVo fragment.
   */
  public override val actionId: Int = R.id.to_eldaVoFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is on the declared class, not the instance, so the branch is the same on every
      // call. Parcelable is tried first, so a type implementing both goes in as Parcelable. If it
      // implements neither, every read of `arguments` throws.
      if (Parcelable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
        result.putParcelable("securedPinTrigger", this.securedPinTrigger as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SecuredPinTrigger::class.java)) {
        result.putSerializable("securedPinTrigger", this.securedPinTrigger as Serializable)
      } else {
        throw UnsupportedOperationException(SecuredPinTrigger::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Whoever reads the Bundle must use these exact key strings; a mismatch yields default or
      // absent values rather than an error.
      result.putBoolean("isBiometricAuthFailure", this.isBiometricAuthFailure)
      result.putInt("biometricAuthErrorCode", this.biometricAuthErrorCode)
      result.putString("biometricAuthErrorMessage", this.biometricAuthErrorMessage)
      result.putBoolean("isBiometricAuthCancelled", this.isBiometricAuthCancelled)
      result.putBoolean("isBiometricAuthSuccessButWrongPin", this.isBiometricAuthSuccessButWrongPin)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares exact runtime classes instead of using `is`, so only another instance of this very
    // class can be equal.
    if (other == null || other::class.java != ToEldaVoDirections::class.java) return false

    other as ToEldaVoDirections
    if (this.securedPinTrigger != other.securedPinTrigger) return false
    if (this.isBiometricAuthFailure != other.isBiometricAuthFailure) return false
    if (this.biometricAuthErrorCode != other.biometricAuthErrorCode) return false
    if (this.biometricAuthErrorMessage != other.biometricAuthErrorMessage) return false
    if (this.isBiometricAuthCancelled != other.isBiometricAuthCancelled) return false
    if (this.isBiometricAuthSuccessButWrongPin != other.isBiometricAuthSuccessButWrongPin) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // Each step multiplies by 31 and adds the next field's hash. With field hashes a and b, two
    // steps give 31*a + b. Booleans contribute 1231 for true and 1237 for false, and the Int
    // contributes its own value.
    result = 31 * result + securedPinTrigger.hashCode()
    result = 31 * result + isBiometricAuthFailure.hashCode()
    result = 31 * result + biometricAuthErrorCode.hashCode()
    result = 31 * result + biometricAuthErrorMessage.hashCode()
    result = 31 * result + isBiometricAuthCancelled.hashCode()
    result = 31 * result + isBiometricAuthSuccessButWrongPin.hashCode()
    return result
  }

  public override fun toString(): String {
    // The label names the destination fragment rather than this class.
    return "ToEldaVoFragment(" + "securedPinTrigger=" + securedPinTrigger +
        ", isBiometricAuthFailure=" + isBiometricAuthFailure + ", biometricAuthErrorCode=" +
        biometricAuthErrorCode + ", biometricAuthErrorMessage=" + biometricAuthErrorMessage +
        ", isBiometricAuthCancelled=" + isBiometricAuthCancelled +
        ", isBiometricAuthSuccessButWrongPin=" + isBiometricAuthSuccessButWrongPin + ")"
  }
}
