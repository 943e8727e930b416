/*
 * Builds the screen state for one mobile-key permission from a view model, device state, the
 * user's key list, the voucher list and the progress flags of key operations. The function returns
 * null when the view model has no permission id or when no key element matches that id and
 * vehicle; otherwise it derives flags, the formatted expiry and the allowed actions from the
 * matched element. Only the existence of a usable voucher reaches the action list, not the
 * vouchers themselves.
 */
package app.coroutines4

import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.mdm.DeviceState
import com.daldazo.dky.plugin.mdm.model.EligibilityState
import com.daldazo.dky.plugin.mobilekey.MobileKeyState
import com.daldazo.dky.plugin.mobilekey.MobileKeyUtils
import com.daldazo.dky.plugin.mobilekey.model.InstallationState
import com.daldazo.dky.plugin.mobilekey.model.State
import com.daldazo.dky.plugin.mobilekey.model.UserView
import com.daldazo.dky.plugin.mobilekey.model.VoucherList
import com.daldazo.dky.plugin.mobilekey.model.VoucherState
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionDetailsState
import com.daldazo.dky.plugin.mobilekey.viewmodel.PermissionDetailsViewModel
import com.daldazo.dky.plugin.utils.FormatUtils
import com.daldazo.lorvenia.plugin.Vehicle

suspend fun PermissionDetailsLambda(
    viewModel: PermissionDetailsViewModel,
    deviceState: DeviceState,
    userView: AsyncResult<UserView>,
    voucherList: AsyncResult<VoucherList>,
    mobileKeyState: MobileKeyState,
): PermissionDetailsState? {
    val permissionId = viewModel.permissionId ?: return null
    // The same id is kept twice: the raw value for matching elements and this converted value for
    // the returned state.
    val permissionType = permissionId.toInt()

    // The first element matching both permission id and VIN wins, so a duplicate later in the list
    // is ignored.
    val element = userView.value.mobileKeyElement.find {
        it.permissionId == viewModel.permissionId && it.vin == viewModel.vin
    } ?: return null

    val keyOnThisPhone = viewModel.mdmRepository.isKeyOnThisPhone(element.secureElementId)

    val expirationTime = FormatUtils.getDateTime(element.expirationTimestamp)

    // A voucher counts only if it is free, belongs to this vehicle and expires after the current
    // moment.
    val availableVouchers = voucherList.value.keyVoucher.filter {
        it.state == VoucherState.Free && it.vin == viewModel.vin && FormatUtils.getDateTime(it.voucherExpirationTimestamp).isAfterNow
    }

    // Any one of the four running operations marks the screen as busy.
    val isExecuting = mobileKeyState.renameInProgress || mobileKeyState.removalInProgress || mobileKeyState.revokeInProgress || mobileKeyState.renewInProgress
    val expiresSoon = FormatUtils.expiresSoon(expirationTime)

    val loggedInUserId = viewModel.dependencyProvider.getLoggedInUser().id
    // Compares against the vehicle chosen elsewhere in the app, so false when no vehicle is
    // selected.
    val isSelectedVehicle: Boolean = element.vin == viewModel.dependencyProvider.getSelectedVehicle()?.vin
    val receivedInvitation = MobileKeyUtils.isReceivedInvitation(element, loggedInUserId)
    val sentInvitation = MobileKeyUtils.isSentInvitation(element, loggedInUserId)
    // The matched element must carry a VIN here, or this line throws.
    val permivVIN: String = element.vin!!
    // The role comes from the selected vehicle, not from this element's vehicle.
    val isPrimary: Boolean = viewModel.dependencyProvider.getSelectedVehicle()?.userRole == Vehicle.UserRole.PRIMARY_USER
    // True only when the check is explicitly not running and the device is eligible.
    val vcWatchdog: Boolean = deviceState.eCheckInProgress == false && deviceState.eligibilityState == EligibilityState.ELIGIBLE
    val keyOnCard: Boolean = keyOnThisPhone
    val isUsed: State = element.state
    val renewMK: Boolean = mobileKeyState.renewInProgress == true
    val name: String? = element.mkVerwalterUserName
    // The key owner is decided by comparing the element's portal id with the logged-in user's id.
    val isUser: Boolean = element.mkVerwalterPortalId.equals(loggedInUserId)
    val date: String = expirationTime.toString(viewModel.dateFormatter)
    val userName: String? = element.mkNutzerUserName
    val title: String? = element.frontendAlias
    val installation: InstallationState? = element.installationState
    // Arguments are positional, so their order must match the parameter order of
    // getActionsForPermission.
    val actionItems = viewModel.getActionsForPermission(keyOnCard, receivedInvitation, isSelectedVehicle, sentInvitation, isPrimary, element, expiresSoon, availableVouchers.isNotEmpty())

    // The second constructor parameter keeps its default value
    return PermissionDetailsState(
        vcWatchdog,
        permissionId = permissionType,
        isReceivedInvitation = receivedInvitation,
        isPrimaryUser = isPrimary,
        isKeyOwner = isUser,
        ownerName = name,
        title = title,
        state = isUsed,
        vin = permivVIN,
        expirationDate = date,
        isExpiringSoon = expiresSoon,
        userName = userName,
        isExecuting = isExecuting,
        isRenewInProgress = renewMK,
        actions = actionItems,
        installationState = installation,
        isKeyOnThisPhone = keyOnCard
    )

}
