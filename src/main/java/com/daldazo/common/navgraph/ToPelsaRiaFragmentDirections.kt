/*
 * Sends one SecuredOperation to the destination behind to_pelsaRiaFragment. The value is stored
 * under "securedOperation" in a Bundle rebuilt on every read of arguments, and equals, hashCode
 * and toString all depend on it alone.
 */
package com.daldazo.common.navgraph

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.domain.models.eldavo.SecuredOperation
import java.io.Serializable

class ToPelsaRiaFragmentDirections (
    public val securedOperation: SecuredOperation
) : NavDirections {
  public override val actionId: Int = R.id.to_pelsaRiaFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Key and branch logic match ToEldaVoBiometricsDirections exactly. Only actionId differs,
      // and the type check in equals keeps instances of the two classes unequal.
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
    if (other !is ToPelsaRiaFragmentDirections) return false
    if (this.securedOperation != other.securedOperation) return false
    return true
  }

  public override fun hashCode(): Int = securedOperation.hashCode()

  public override fun toString(): String =
      "ToPelsaRiaFragment(securedOperation=$securedOperation)"
}
