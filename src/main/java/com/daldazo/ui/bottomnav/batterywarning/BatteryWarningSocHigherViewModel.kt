/*
 * Drives a battery-warning bottom sheet whose "got it" action goes back and whose departure-time
 * action checks the Automation capability before navigating. At creation it waits for the first
 * status that contains Automation, stores it, and completes the deferred if the service is
 * enabled. A departure-time press reads the first status again and either opens a destination on
 * the Vehicle tab or shows the deactivated-service dialog. The sheet configuration lives in a
 * private mutable flow that is exposed read-only.
 */
package com.daldazo.ui.bottomnav.batterywarning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.common.navgraph.arguments.ChildDirections
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.ui.bottomnav.BottomNavFragmentDirections
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BatteryWarningSocHigherViewModel(
    private val getCapabilityStatusFlowUseCase: () -> Flow<CapabilityStatus?>,
    private val deactivatedServiceWarningFactory: DeactivatedServiceWarningFactory,
    stringProvider: StringProvider
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * Completed from init and from the enabled branch; a second complete call returns false and
     * changes nothing.
     */
    private val deferred = CompletableDeferred<Unit>()
    /**
     * Both call-to-action buttons are set before any collector subscribes, so observers only ever
     * see the two-button configuration.
     */
    private val configsState = MutableStateFlow(BottomSheetConfigs(
        title = stringProvider.string(R.string.modal_warmupbattery_soc_over20_headline),
        body = stringProvider.string(R.string.modal_warmupbattery_soc_over20_text),
        ctaPrimary = BottomSheetConfigs.Cta(
            text = stringProvider.string(R.string.common_button_got_it),
            clickListener = ::onGotItPressed
        ),
    )).apply {
        // The departure time button is added to the initial configuration
        update {
            it.copy(
                ctaSecondary = BottomSheetConfigs.Cta(
                    text = stringProvider.string(R.string.common_button_set_departuretime),
                    clickListener = ::onSetDepartureTimePressed
                )
            )
        }
    }

    val configs: StateFlow<BottomSheetConfigs> = configsState

    /**
     * Stays null until init receives a status that includes Automation.
     */
    private var capability: VehicleCapability? = null

    init {
        // mapNotNull drops null statuses and statuses without Automation, so first() suspends
        // until one arrives; if the flow completes without one, first() throws.
        viewModelScope.launch {
            getCapabilityStatusFlowUseCase()
                .mapNotNull { it?.getCapabilityById(Capability.Automation) }
                .first()
                .run {
                    if(isEnabled) deferred.complete(Unit)
                    capability = this
                }
        }
    }

    /**
     * Only a Positive result navigates; any other result is ignored.
     */
    fun onCapabilityDisabledAlertResult(result: AlertAction.Result) {
        if(result == AlertAction.Result.Positive) {
            val childNavDirections = ChildDirections.fromNavDirections(
                VehicleFragmentDirections.toSeldeLia()
            )

            navigator.rootAction(
                BottomNavFragmentDirections.toBottomNav(
                    BottomNavTab.Vehicle(childNavDirections)
                )
            )
        }
    }

    fun onGotItPressed() {
        navigator.back()
    }

    /**
     * Returns the launched Job so a caller can wait for or cancel the capability check.
     */
    fun onSetDepartureTimePressed(): Job = viewModelScope.launch {
        checkCapability()
    }

    private suspend fun checkCapability() {
        // Unlike init, this takes the first emission as is. A null status or a missing Automation
        // capability counts as disabled and opens the disabled-service alert; an enabled one opens
        // the departure timer on the Vehicle tab.
        getCapabilityStatusFlowUseCase().first().run {
            val automation = this?.getCapabilityById(Capability.Automation)
            // A null status gives automation null, so enabled is false; the dialog is then created
            // with false, because userDisablingAllowed cannot be read.
            val enabled = automation?.isEnabled == true
            when(enabled) {
                true -> {
                    deferred.complete(Unit)
                    navigator.rootAction(
                        BottomNavFragmentDirections.toBottomNav(
                            BottomNavTab.Vehicle(ChildDirections.fromNavDirections(VehicleFragmentDirections.toIxdaTor()))
                        )
                    )
                }
                else -> navigator.rootAction(
                    deactivatedServiceWarningFactory.createDialog(automation?.userDisablingAllowed == true)
                )
            }
        }
    }
}

/**
 * File-private shorthand: enabled means the service is not disabled.
 */
private val VehicleCapability.isEnabled get() = !isServiceDisabled()
