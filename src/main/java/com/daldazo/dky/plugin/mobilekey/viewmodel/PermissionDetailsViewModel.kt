/*
 * Drives the details screen for one mobile key permission. triggerViewStateUpdate stores the
 * permission id and VIN. It then gathers the key element, the selected vehicle, the device-check
 * state and the logged-in user, turns them into action buttons, and posts one
 * PermissionDetailsState. Rename, renew and revoke run in the injected coroutine scope and only
 * call the repository. Renew also posts PermissionActionState, which the next refresh reads for
 * its progress flags. None of these actions starts a refresh here, so their effect shows only
 * after triggerViewStateUpdate runs again.
 */
package com.daldazo.dky.plugin.mobilekey.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.dky.plugin.analytics.AnalyticsRepository
import com.daldazo.dky.plugin.analytics.EvreZaEvent
import com.daldazo.dky.plugin.mdm.MdmRepository
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.mobilekey.MobileKeyUtils
import com.daldazo.dky.plugin.mobilekey.model.InstallationState
import com.daldazo.dky.plugin.mobilekey.model.MobileKeyElement
import com.daldazo.dky.plugin.mobilekey.model.State
import com.daldazo.dky.plugin.mobilekey.model.expirationDate
import com.daldazo.dky.plugin.mobilekey.model.isExpiringSoon
import com.daldazo.dky.plugin.mobilekey.model.isPaidKey
import com.daldazo.dky.plugin.mdm.model.EligibilityState
import com.daldazo.lorvenia.plugin.Vehicle
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionActionButton
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionActionState
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionActionType
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionDetailsState
import com.daldazo.lorvenia.plugin.DependencyProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

@Suppress("TooManyFunctions")
internal class PermissionDetailsViewModel(
    internal val mobileKeyRepository: MobileKeyRepository,
    private val mdmRepository: MdmRepository,
    private val dependencyProvider: DependencyProvider,
    private val coroutineScope: CoroutineScope,
    private val analyticsRepository: AnalyticsRepository
) : ViewModel() {

    private val mutableViewState: MutableLiveData<PermissionDetailsState> = MutableLiveData()

    /**
     * This is a var, so a test can reassign it. Updates are posted only to mutableViewState, so a
     * replaced value stops receiving them.
     */
    @VisibleForTesting
    var viewState: LiveData<PermissionDetailsState> = mutableViewState
    private val mutablePermissionActionState = MutableLiveData<PermissionActionState>()

    @VisibleForTesting
    var permissionActionState: LiveData<PermissionActionState> = mutablePermissionActionState

    /**
     * Medium date style from Joda-Time, so the shown expiry date follows the default locale.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormat.mediumDate()

    /**
     * These hold the last requested ids. The launched coroutine reads them when it runs, so a
     * later call's values replace earlier ones.
     */
    private var permissionId: Int? = null
    private var vin: String? = null

    fun onEvent(name: String) {
        analyticsRepository.trackEvent(EvreZaEvent(name = name))
    }

    fun triggerViewStateUpdate(permissionId: Int, vin: String) {
        this.permissionId = permissionId
        this.vin = vin
        viewModelScope.launch {
            val currentPermissionId = this@PermissionDetailsViewModel.permissionId ?: return@launch
            val currentVin = this@PermissionDetailsViewModel.vin ?: return@launch
            // If the repository has no element for this VIN and id, nothing is posted and the
            // screen keeps its previous state.
            val element = mobileKeyRepository.getMobileKeyElement(currentVin, currentPermissionId) ?: return@launch
            // The vehicle is used only when the selected vehicle has this VIN. Otherwise it is
            // null, so the shop and the primary-user flags both come out false.
            val vehicle = dependencyProvider.getSelectedVehicle()?.takeIf { it.vin == currentVin }
            val deviceState = mdmRepository.mdmState.value
            val sharedKey = isSharedKey(element)
            // Installing needs an ELIGIBLE result and no check still running. For example,
            // ELIGIBLE with eCheckInProgress true gives false.
            val canInstallKey = !deviceState.eCheckInProgress && deviceState.eligibilityState == EligibilityState.ELIGIBLE
            val userId = dependencyProvider.getLoggedInUser()?.id
            // This snapshots the current value. With postValue, an in-progress state posted by
            // renewPermission shows here only once it has been delivered.
            val action = permissionActionState.value
            val actions = getActionsForPermission(
                canInstallKey = canInstallKey,
                isPendingPermission = isPermission(element),
                isShopAvailable = vehicle?.userRole == Vehicle.UserRole.PRIMARY_USER,
                isSharedKey = sharedKey,
                isExpiringSoon = element.isExpiringSoon,
                element = element,
                isPaidKey = element.isPaidKey,
                canRenew = mobileKeyRepository.hasFreeVoucher(currentVin)
            )
            mutableViewState.postValue(
                PermissionDetailsState(
                    element = element,
                    validUntil = element.expirationDate?.toString(dateFormatter),
                    actions = actions,
                    vin = currentVin,
                    isReceivedInvitation = userId != null && MobileKeyUtils.isReceivedInvitation(element, userId),
                    isInstalledOnCurrentPhone = mdmRepository.isKeyOnThisPhone(element.secureElementId),
                    isDeviceCheckDone = canInstallKey,
                    isPrimaryUser = vehicle?.userRole == Vehicle.UserRole.PRIMARY_USER,
                    isMkVerwalter = userId contentEquals element.mkVerwalterPortalId,
                    isAnyPermissionActionInProgress = action?.inProgress == true,
                    isRenewalInProgress = action?.inProgress == true && action.type == PermissionActionType.PermissionRenew,
                )
            )
        }
    }

    fun renamePermission(permissionId: Int, vin: String, newName: String) {
        coroutineScope.launch {
            mobileKeyRepository.renamePermission(vin, permissionId, newName)
        }
    }

    fun renewPermission(permissionId: Int, vin: String) {
        // Loading is posted before the request starts. It is cleared only after renewPermission
        // returns, with its success or error (the renewed dialog or the generic error).
        mutablePermissionActionState.postValue(PermissionActionState(inProgress = true))
        coroutineScope.launch {
            val renewed = mobileKeyRepository.renewPermission(vin, permissionId)
            // Succeeded and failed are always opposites here. The analytics event is sent only on
            // success.
            mutablePermissionActionState.postValue(PermissionActionState(succeeded = renewed, failed = !renewed))
            if (renewed) onEvent("dky_key_renewed")
        }
    }

    fun revokeOrRemovePermission(permissionId: Int, vin: String, event: String) {
        coroutineScope.launch {
            // The event is tracked before the revoke call, so it is recorded whatever the
            // repository does.
            onEvent(event)
            mobileKeyRepository.revokePermission(vin, permissionId)
        }
    }

    // Builds the action buttons offered for the given permission.
    private fun getActionsForPermission(
        canInstallKey: Boolean,
        isPendingPermission: Boolean,
        isShopAvailable: Boolean,
        isSharedKey: Boolean,
        isExpiringSoon: Boolean,
        element: MobileKeyElement,
        isPaidKey: Boolean,
        canRenew: Boolean
    ): List<PermissionActionButton> {
        val actions = ArrayList<PermissionActionButton>()
        // Exactly one of Decline, Revoke or Remove is always added. Because && binds before ||,
        // Accept shows for Confirmed, or for Accepted only when canInstallKey holds. For example,
        // an Accepted element during a device check gets only Decline.
        if (isPendingPermission) {
            if (element.state == State.Confirmed || element.state == State.Accepted && canInstallKey) {
                actions.add(PermissionActionButton.AcceptPermission)
            }
            actions.add(PermissionActionButton.DeclinePermission)
        } else if (isSharedKey) {
            actions.add(PermissionActionButton.RevokePermission)
        } else {
            actions.add(PermissionActionButton.RemovePermission)
        }
        // This reads as (canInstallKey and Accepted and not pending) or (Used with a Failed
        // installation). So a Used key whose installation failed gets ReCreate regardless of the
        // device check.
        if (canInstallKey && element.state == State.Accepted && !isPendingPermission ||
            element.state == State.Used && element.installationState == InstallationState.Failed
        ) {
            actions.add(PermissionActionButton.ReCreatePermission)
        }
        // Renewal buttons need a paid key that expires soon and a primary user. A free voucher
        // selects the Renew variant; otherwise Buy-more is offered. A shared key picks the Revoke
        // form, and any other key the Remove form.
        if (isPaidKey && isExpiringSoon && isShopAvailable) {
            if (canRenew) {
                if (isSharedKey) {
                    actions.add(PermissionActionButton.RenewRevokePermission)
                } else {
                    actions.add(PermissionActionButton.RenewRemovePermission)
                }
            } else if (isSharedKey) {
                actions.add(PermissionActionButton.BuyMoreKeysRevoke)
            } else {
                actions.add(PermissionActionButton.BuyMoreKeysRemove)
            }
        }
        return actions
    }

    /**
     * Confirmed or Accepted counts as pending, and this feeds the isPendingPermission argument.
     */
    private fun isPermission(element: MobileKeyElement): Boolean =
        element.state == State.Confirmed || element.state == State.Accepted

    // A key counts as shared when the logged-in user manages it for a different user.
    private suspend fun isSharedKey(element: MobileKeyElement): Boolean {
        val userId = dependencyProvider.getLoggedInUser()?.id
        return !(element.mkNutzerPortalId contentEquals element.mkVerwalterPortalId) &&
            userId contentEquals element.mkVerwalterPortalId
    }
}
