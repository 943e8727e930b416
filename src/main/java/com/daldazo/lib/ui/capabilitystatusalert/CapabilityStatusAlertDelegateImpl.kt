/*
 * Tracks the selected vehicle's status in a coroutine and answers capability checks from the
 * latest cached value. A check that finds a blocked capability opens an alert dialog with one OK
 * action.
 */
package com.daldazo.lib.ui.capabilitystatusalert

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.lib.navigation.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Keeps the selected vehicle's latest status while [scope] is active and checks the capabilities
 * against it; before the first status arrives no alert is shown.
 */
class CapabilityStatusAlertDelegateImpl(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val stringProvider: StringProvider,
    private val navigator: Navigator,
    scope: CoroutineScope,
) : CapabilityStatusAlertDelegate {

    /**
     * The last status received. It is null until the first non-null emission.
     */
    var vehicleStatus: VehicleStatus? = null

    /**
     * The two checks read only this field, so both return false until a status has arrived.
     */
    var capabilityStatus: CapabilityStatus? = null

    init {
        // Collection starts when the delegate is built and ends only when the scope is cancelled.
        scope.launch {
            // Equal consecutive results are skipped, so the fields are rewritten only on a real
            // change.
            activeFlow().distinctUntilChanged().collect { result ->
                vehicleStatus = result.value
                capabilityStatus = result.value.capabilityStatus
            }
        }
    }

    /**
     * Null emissions are dropped, so a null from the repository leaves the last known status in
     * place.
     */
    fun activeFlow(): Flow<AsyncResult<VehicleStatus>> =
        selectedVehicleRepository.vehicleStatusFlow.filterNotNull()

    override fun alertIfPowerBudgetReached(capability: Capability): Boolean {
        // A missing status, a capability missing from it, or a budget that is not reached all give
        // false.
        val reached = capabilityStatus?.getCapabilityById(capability)?.isPowerBudgetReached() == true
        if (reached) {
            showAlert(
                title = stringProvider.string(R.string.alert_daily_power_budget_title),
                message = stringProvider.string(R.string.alert_daily_power_budget_footer),
            )
        }
        // Returns true only when the alert was shown.
        return reached
    }

    override fun alertIfIsInPlayProtection(capability: Capability): Boolean {
        val inPlayProtection = capabilityStatus?.getCapabilityById(capability)?.isInPlayProtection() == true
        // This alert has no title, only the low-battery message.
        if (inPlayProtection) {
            showAlert(
                title = null,
                message = stringProvider.string(R.string.vehicleservicesscreen_status_car_battery_low),
            )
        }
        return inPlayProtection
    }

    /**
     * Both checks use this dialog, which has a single positive OK action.
     */
    private fun showAlert(title: String?, message: String) {
        navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                title = title,
                message = message,
                actions = AlertActions(
                    CAPABILITY_STATUS_ALERT_KEY,
                    AlertAction(stringProvider.string(R.string.common_button_ok), AlertAction.Style.Positive),
                ),
            )
        )
    }

    private companion object {
        /**
         * Both alerts use this one key for their actions.
         */
        const val CAPABILITY_STATUS_ALERT_KEY = "com.daldazo.lib.ui.capabilitystatusalert.alert"
    }
}
