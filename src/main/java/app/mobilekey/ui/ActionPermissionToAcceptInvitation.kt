/*
 * Sends the accept invitation screen a permission id, a VIN and a recreation flag, packed into a
 * Bundle under keys named like the properties.
 */
package app.mobilekey.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.dky.plugin.R

public data class ActionPermissionToAcceptInvitation(
  public val permissionId: Int,
  public val vin: String,
  public val isRecreationProcess: Boolean
) : NavDirections {
  override val actionId: Int get() = R.id.action_permission_to_accept_invitation

  /**
   * Builds a new Bundle on each read; isRecreationProcess is stored as a boolean.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putInt("permissionId", this.permissionId)
    result.putString("vin", this.vin)
    result.putBoolean("isRecreationProcess", this.isRecreationProcess)
    return result
  }
}
