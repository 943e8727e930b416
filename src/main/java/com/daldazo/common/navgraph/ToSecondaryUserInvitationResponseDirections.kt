/*
 * Carries an invitation id, the primary user's name, the vehicle name and a day count to the
 * invitation response destination. All four are written into a new Bundle on every read of
 * arguments, and equals and hashCode cover the same four fields.
 */
package com.daldazo.common.navgraph

import android.os.Bundle
import androidx.navigation.NavDirections

class ToSecondaryUserInvitationResponseDirections (
    public val invitationId: String,
    public val primaryUserName: String,
    public val vehicleName: String,
    public val validDays: Long
) : NavDirections {
  public override val actionId: Int = R.id.to_secondaryUserInvitationResponse

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("invitationId", this.invitationId)
      result.putString("primaryUserName", this.primaryUserName)
      result.putString("vehicleName", this.vehicleName)
      // validDays is written with putLong, so the reader must fetch it as a long; reading it as an
      // Int under this key returns the default instead of the value.
      result.putLong("validDays", this.validDays)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToSecondaryUserInvitationResponseDirections) return false
    if (this.invitationId != other.invitationId) return false
    if (this.primaryUserName != other.primaryUserName) return false
    if (this.vehicleName != other.vehicleName) return false
    if (this.validDays != other.validDays) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = invitationId.hashCode()
    result = 31 * result + primaryUserName.hashCode()
    result = 31 * result + vehicleName.hashCode()
    // Long.hashCode xors the high and low 32 bits. For example, 30 days hashes to 30, so the step
    // adds 30 to 31 times the running result.
    result = 31 * result + validDays.hashCode()
    return result
  }

  public override fun toString(): String =
      "ToSecondaryUserInvitationResponse(invitationId=$invitationId, primaryUserName=$primaryUserName, vehicleName=$vehicleName, validDays=$validDays)"
}
