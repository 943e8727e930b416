/*
 * Navigation action to the destination R.id.to_talvaLin, carrying two optional phone number
 * strings as Bundle arguments. equals, hashCode and toString all use both values, so two instances
 * with the same numbers compare equal.
 */
package app.navigation.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

/**
 * Navigation action to the roadside assistance screen, carrying the phone numbers to show.
 */
public class TalvaLinDirections(
    public val idFamilyPhoneNumber: String?,
    public val otherModelsPhoneNumber: String?,
) : NavDirections {
  override val actionId: Int = R.id.to_talvaLin

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TalvaLinDirections) return false
    if (idFamilyPhoneNumber != other.idFamilyPhoneNumber) return false
    if (otherModelsPhoneNumber != other.otherModelsPhoneNumber) return false
    return true
  }

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Either number may be null; a null is put under its key as it is.
      result.putString("idFamilyPhoneNumber", this.idFamilyPhoneNumber)
      result.putString("otherModelsPhoneNumber", this.otherModelsPhoneNumber)
      return result
    }

  public override fun hashCode(): Int {
    var result = idFamilyPhoneNumber?.hashCode() ?: 0
    // This field is nullable too; Kotlin's hashCode extension on a nullable value yields 0 for
    // null, so both fields treat null the same way.
    result = 31 * result + otherModelsPhoneNumber.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ToTalvaLin(idFamilyPhoneNumber=$idFamilyPhoneNumber, otherModelsPhoneNumber=$otherModelsPhoneNumber)"
  }
}
