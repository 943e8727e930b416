/*
 * Builds the two navigation actions leaving the voucher details screen: an argument-free one to
 * user invitation and one to key creation carrying a permission id and VIN.
 */
package com.daldazo.dky.plugin.mobilekey

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.mobilekey.ui.VoucherToKeyCreationDirections
import com.daldazo.dky.plugin.R

class VoucherDetailsFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionVoucherToUserInvitation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_voucher_to_user_invitation)

    @CheckResult
    public fun actionVoucherToKeyCreation(
      permissionId: Int,
      vin: String,
    ): NavDirections = VoucherToKeyCreationDirections(permissionId,
        vin)
  }
}
