/*
 * Builds the screen state for one key voucher, or null when the view model has no voucher id or no
 * voucher matches that id and vehicle. The displayed name is the logged-in user's, and the actions
 * depend on whether this phone already holds a used or accepted key for the vehicle.
 */
package app.coroutines4

import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.mobilekey.model.State
import com.daldazo.dky.plugin.mobilekey.model.UserView
import com.daldazo.dky.plugin.mobilekey.model.VoucherList
import com.daldazo.dky.plugin.mobilekey.uimodel.VoucherDetailsState
import com.daldazo.dky.plugin.mobilekey.viewmodel.VoucherDetailsViewModel
import com.daldazo.dky.plugin.utils.FormatUtils

suspend fun VoucherDetailsLambda(
    viewModel: VoucherDetailsViewModel,
    userView: AsyncResult<UserView>,
    voucherList: AsyncResult<VoucherList>
): VoucherDetailsState? {
    val voucherKeyId = viewModel.voucherId?.toInt() ?: return null
    val loggedInUser = viewModel.dependencyProvider.getLoggedInUser()
    // The name joins first and last name with one space, for example "Ada Lovelace".
    val userName = "${loggedInUser.firstName} ${loggedInUser.lastName}"

    val voucher = voucherList.value.keyVoucher.find {
        it.keyVoucherId == voucherKeyId && it.vin == viewModel.vin
    } ?: return null

    // Only the first key on this phone for the vehicle is checked; no such key means false.
    val used = userView.value.mobileKeyElement.find {
        viewModel.mdmRepository.isKeyOnThisPhone(it.secureElementId) && it.vin == viewModel.vin
    }?.let { it.state == State.Used || it.state == State.Accepted } ?: false

    val expirationTime = FormatUtils.getDateTime(voucher.voucherExpirationTimestamp)

    return VoucherDetailsState(
        id = voucherKeyId.toString(),
        title = voucher.vin!!,
        expirationDate = expirationTime.toString(viewModel.dateFormatter),
        isExpiringSoon = FormatUtils.expiresSoon(expirationTime),
        name = userName,
        actions = viewModel.getActionsForVoucher(used),
        voucherExpirationTimestamp = voucher.voucherExpirationTimestamp
    )
}
