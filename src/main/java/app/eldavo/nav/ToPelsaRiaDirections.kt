/*
 * Holds the single secured-operation argument for the navigation action to the pelsaRia
 * destination and writes it into a Bundle under the key "securedOperation". It is stored as
 * Parcelable or Serializable, checked on its class at runtime, and the getter throws if the class
 * is neither. Equality and hashing depend on that one value.
 */
package app.eldavo.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.eldavo.SecuredOperation
import java.io.Serializable

public class ToPelsaRiaDirections(
  public val securedOperation: SecuredOperation,
) : NavDirections {
  public override val actionId: Int = R.id.to_pelsaRiaFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is preferred when the class implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(SecuredOperation::class.java)) {
        result.putParcelable("securedOperation", this.securedOperation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SecuredOperation::class.java)) {
        result.putSerializable("securedOperation", this.securedOperation as Serializable)
      } else {
        throw UnsupportedOperationException(SecuredOperation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class.java != ToPelsaRiaDirections::class.java) return false

    other as ToPelsaRiaDirections
    if (this.securedOperation != other.securedOperation) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // Since 31*0 is 0, the result is just the operation's hash.
    result = 31 * result + securedOperation.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ToPelsaRiaFragment(" + "securedOperation=" + securedOperation + ")"
  }
}
