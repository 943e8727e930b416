/*
 * Sends the voucher details screen a voucher id and VIN: actionId names the navigation action, and
 * arguments packs both values into a Bundle.
 */
package app.mobilekey.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.dky.plugin.R

public data class ActionOverviewToVoucherDetails(
  public val voucherId: Int,
  public val vin: String
) : NavDirections {
  override val actionId: Int get() = R.id.action_overview_to_voucher_details

  /**
   * Builds a new Bundle on each read, with keys spelled the same as the property names.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putInt("voucherId", this.voucherId)
    result.putString("vin", this.vin)
    return result
  }
}
