/*
 * Holds an optional push type and an optional vin for the modal action. arguments puts both into a
 * new Bundle with putString, which accepts null, so a missing value is stored as a null entry
 * rather than left out.
 */
package com.daldazo.common.navgraph

import android.os.Bundle
import androidx.navigation.NavDirections

class ToSecondaryAndGuestUserModalFragmentDirections (
    public val pushType: String?,
    public val vin: String?
) : NavDirections {
  public override val actionId: Int = R.id.to_secondaryAndGuestUserModalFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("pushType", this.pushType)
      result.putString("vin", this.vin)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToSecondaryAndGuestUserModalFragmentDirections) return false
    if (this.pushType != other.pushType) return false
    if (this.vin != other.vin) return false
    return true
  }

  public override fun hashCode(): Int {
    // Each null hashes as 0, so an instance with both fields null has hash 31 * 0 + 0 = 0.
    var result = pushType?.hashCode() ?: 0
    result = 31 * result + (vin?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ToSecondaryAndGuestUserModalFragment(pushType=$pushType, vin=$vin)"
}
