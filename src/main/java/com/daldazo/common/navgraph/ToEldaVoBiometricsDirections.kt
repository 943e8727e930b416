/*
 * Passes one SecuredOperation to the biometrics destination. arguments stores it under the key
 * "securedOperation", choosing putParcelable or putSerializable from the type, and equals,
 * hashCode and toString use only that value.
 */
package com.daldazo.common.navgraph

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.domain.models.eldavo.SecuredOperation
import java.io.Serializable

/**
 * Same argument shape as ToPelsaRiaFragmentDirections but a different action. The two are
 * never equal to each other, even with the same securedOperation.
 */
class ToEldaVoBiometricsDirections (
    public val securedOperation: SecuredOperation
) : NavDirections {
  public override val actionId: Int = R.id.to_eldaVoBiometrics

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tried first, so a SecuredOperation that implements both interfaces is always
      // stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(SecuredOperation::class.java)) {
        result.putParcelable("securedOperation", this.securedOperation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SecuredOperation::class.java)) {
        result.putSerializable("securedOperation", this.securedOperation as Serializable)
      } else {
        throw UnsupportedOperationException("${SecuredOperation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToEldaVoBiometricsDirections) return false
    // This comparison relies on SecuredOperation's own equals; if that type does not override
    // equals, only the same instance matches.
    if (this.securedOperation != other.securedOperation) return false
    return true
  }

  public override fun hashCode(): Int = securedOperation.hashCode()

  public override fun toString(): String =
      "ToEldaVoBiometrics(securedOperation=$securedOperation)"
}
