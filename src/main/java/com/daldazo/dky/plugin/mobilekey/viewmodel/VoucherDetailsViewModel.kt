/*
 * Builds the details screen state for one key voucher and sends its analytics.
 * triggerViewStateUpdate stores the voucher id and VIN. It fetches the voucher by id, formats its
 * expiry, names the car from the selected vehicle, picks buttons from the device's eligibility and
 * posts one VoucherDetailsState. onInvite reads the voucher id and raw expiry back from that
 * posted state to build the invite event.
 */
package com.daldazo.dky.plugin.mobilekey.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.dky.plugin.analytics.AnalyticsRepository
import com.daldazo.dky.plugin.analytics.EvreZaEvent
import com.daldazo.dky.plugin.analytics.Status
import com.daldazo.dky.plugin.mdm.MdmRepository
import com.daldazo.dky.plugin.mdm.model.EligibilityState
import com.daldazo.dky.plugin.utils.FormatUtils
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.mobilekey.uimodel.VoucherActionButton
import com.daldazo.dky.plugin.mobilekey.uimodel.VoucherDetailsState
import com.daldazo.lorvenia.plugin.DependencyProvider

import kotlinx.coroutines.launch

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

@Suppress("TooManyFunctions")
internal class VoucherDetailsViewModel(
    private val mobileKeyRepository: MobileKeyRepository,
    private val mdmRepository: MdmRepository,
    private val dependencyProvider: DependencyProvider,
    private val analyticsRepository: AnalyticsRepository
) : ViewModel() {

    private val mutableViewState: MutableLiveData<VoucherDetailsState> = MutableLiveData()

    @VisibleForTesting
    var viewState: LiveData<VoucherDetailsState> = mutableViewState

    /**
     * Medium date style from Joda-Time, so the shown expiry date follows the default locale.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormat.mediumDate()
    /**
     * These are read inside the launched coroutine. The voucher is fetched by id alone, and the
     * VIN is used only to match the selected vehicle.
     */
    private var voucherId: Int? = null
    private var vin: String? = null

    fun onEvent(name: String) {
        analyticsRepository.trackEvent(EvreZaEvent(name = name))
    }

    fun onInvite(voucherDetailsState: VoucherDetailsState) {
        // A null voucher id stays null in the event instead of becoming text.
        val voucherId = voucherDetailsState.voucherId
        val expirationDate = voucherDetailsState.rawExpirationDate
        val event = EvreZaEvent.inviteClicked(
            listOf(
                Status(
                    voucherId = voucherId?.toString(),
                    voucherExpirationDate = expirationDate
                )
            )
        )
        analyticsRepository.trackEvent(event)
    }

    fun triggerViewStateUpdate(voucherId: Int, vin: String) {
        this.voucherId = voucherId
        this.vin = vin
        viewModelScope.launch {
            val currentVoucherId = this@VoucherDetailsViewModel.voucherId ?: return@launch
            val currentVin = this@VoucherDetailsViewModel.vin ?: return@launch
            // When no voucher is found, nothing is posted and the previous state stays shown.
            val voucher = mobileKeyRepository.getVoucherDetails(currentVoucherId) ?: return@launch
            // The selected vehicle's model names the car when it is this voucher's vehicle, else
            // the name stays empty (this version's vehicle data carries no model year).
            val staticVehicleData = dependencyProvider.getSelectedVehicle()?.takeIf { it.vin == currentVin }
            val car = staticVehicleData?.model.orEmpty()
            // A missing timestamp leaves both the raw and the formatted expiry null. The raw value
            // is kept for onInvite's analytics.
            val expirationDate = voucher.voucherExpirationTimestamp?.let { FormatUtils.getDateTime(it) }
            mutableViewState.postValue(
                VoucherDetailsState(
                    voucherId = voucher.keyVoucherId,
                    rawExpirationDate = voucher.voucherExpirationTimestamp,
                    expirationDate = expirationDate?.toString(dateFormatter),
                    car = car,
                    // A phone found not eligible for a key can only invite others.
                    actions = getActionsForVoucher(
                        mdmRepository.mdmState.value.eligibilityState == EligibilityState.NOT_ELIGIBLE
                    )
                )
            )
        }
    }

    private fun getActionsForVoucher(canInviteOnly: Boolean): List<VoucherActionButton> {
        // Invite-only gets a single button. A device check not yet done counts as not invite-only
        // and gets both actions.
        if (canInviteOnly) {
            return listOf(VoucherActionButton.CanInviteOnly)
        }
        // Every state other than NOT_ELIGIBLE lands here, with CreatePermission listed before
        // SendInvitation.
        return listOf(VoucherActionButton.CreatePermission, VoucherActionButton.SendInvitation)
    }
}
