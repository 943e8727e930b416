/*
 * Builds the key overview state from device status, the user view, vouchers and the TelvaTia
 * result. Usable mobile keys become PermissionModel items and live vouchers become KeyVoucherModel
 * items, all in one list with every key ahead of every voucher. The selected vehicle's user role
 * decides whether the TelvaTia result counts toward deviceCheckDone, and the list, that flag and
 * the role go into a KeyOverviewState.
 */
package app.coroutines4

import com.renbelor.oneadapter.external.interfaces.Diffable
import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.mdm.DeviceState
import com.daldazo.dky.plugin.mdm.model.EligibilityState
import com.daldazo.dky.plugin.mobilekey.MobileKeyUtils
import com.daldazo.dky.plugin.mobilekey.model.MobileKeyElement
import com.daldazo.dky.plugin.mobilekey.model.State
import com.daldazo.dky.plugin.mobilekey.model.UserView
import com.daldazo.dky.plugin.mobilekey.model.Voucher
import com.daldazo.dky.plugin.mobilekey.model.VoucherList
import com.daldazo.dky.plugin.mobilekey.model.VoucherState
import com.daldazo.dky.plugin.mobilekey.uimodel.KeyVoucherModel
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionModel
import com.daldazo.dky.plugin.mobilekey.viewmodel.KeyOverviewViewModel
import com.daldazo.dky.plugin.utils.FormatUtils
import com.daldazo.dky.plugin.vas.model.TelvaTiaStatus
import com.daldazo.lorvenia.plugin.Vehicle

suspend fun KeyOverviewViewModel.overviewState(
    deviceState: DeviceState,
    userView: AsyncResult<UserView>,
    vouchers: AsyncResult<VoucherList>,
    telvaTiaState: AsyncResult<TelvaTiaStatus?>
): KeyOverviewState {
    // Only free vouchers tied to a VIN whose expiration is still in the future are shown.
    val voucherList = vouchers.value.keyVoucher.filter {
        it.state == VoucherState.Free && it.vin != null && FormatUtils.getDateTime(it.voucherExpirationTimestamp).isAfterNow
    }

    // Keys in Unknown, Pending, Discarded, Failed or Ended state, or without a VIN, are dropped.
    val mobileKeys = userView.value.mobileKeyElement.filter {
        it.state != State.Unknown &&
                it.state != State.Pending &&
                it.state != State.Discarded &&
                it.state != State.Failed &&
                it.state != State.Ended &&
                it.vin != null
    }

    val itemList = mutableListOf<Diffable>()


    mobileKeys.forEach { mobileKey ->
        val exprirationDate = FormatUtils.getDateTime(mobileKey.expirationTimestamp)
        // Checked against the logged-in user's id, so the result depends on who is signed in.
        val isReceivedInvitation = MobileKeyUtils.isReceivedInvitation(
            mobileKey,
            dependencyProvider.getLoggedInUser().id
        )
        itemList.add(
            PermissionModel(
                mobileKey.permissionId,
                mobileKey.vin,
                mobileKey.mkVerwalterUserName,
                mobileKey.mkNutzerUserName,
                mobileKey.frontendAlias,
                mobileKey.state,
                exprirationDate?.let {
                    // Formatted with dateFormatter only when a date was parsed; otherwise the
                    // model gets null.
                    exprirationDate.toString(dateFormatter)
                },
                isReceivedInvitation = isReceivedInvitation,
                isKeyOnThisPhone = mdmRepository.isKeyOnThisPhone(mobileKey.secureElementId),
                isExpiresSoon = FormatUtils.expiresSoon(exprirationDate),
                rawExpirationTimestamp = mobileKey.expirationTimestamp
            )
        )
    }
    // Vouchers are appended after the loop over keys, so keys always come first in the list.
    voucherList.forEach { voucher ->
        val voucherExpirationDate =
            FormatUtils.getDateTime(voucher.voucherExpirationTimestamp)
        itemList.add(
            KeyVoucherModel(
                voucher.keyVoucherId,
                voucher.vin,
                voucherExpirationDate?.let {
                    voucherExpirationDate.toString(dateFormatter)
                },
                voucher.voucherExpirationTimestamp
            )
        )
    }

    // Null when no vehicle is selected; true only for a PRIMARY_USER role.
    val isPrimaryUser: Boolean? =
        dependencyProvider.getSelectedVehicle()?.let {
            it.userRole == Vehicle.UserRole.PRIMARY_USER
        }
    // For a primary user the TelvaTia status must be finished, and a null status counts as not
    // done; for other users, or with no vehicle, it counts as done.
    val isTelvaTiaDone =
        if (isPrimaryUser!=null && isPrimaryUser) telvaTiaState.value?.isFinished == true else true
    // For example, eligible with no eCheck running but a primary user with unfinished TelvaTia
    // gives deviceCheckDone false; a missing role becomes isPrimaryUser false.
    return KeyOverviewState(
        deviceCheckDone = !deviceState.eCheckInProgress && deviceState.eligibilityState == EligibilityState.ELIGIBLE && isTelvaTiaDone,
        isPrimaryUser = isPrimaryUser?:false,
        itemList = itemList
    )

}
