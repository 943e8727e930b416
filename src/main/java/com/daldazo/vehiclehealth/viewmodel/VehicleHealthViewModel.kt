package com.daldazo.vehiclehealth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.models.vehiclehealth.VehicleHealth
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The vehicle health screen's view model: the selected vehicle's health report combined with its
 * capabilities and the warning/diagnosis switches into a [ViewState].
 */
class VehicleHealthViewModel(
    /** The health report flow (VehicleHealthRepository.vehicleHealth). */
    val sourceFlowProvider: () -> Flow<VehicleHealth?>,
    /** The selected vehicle's status flow (SelectedVehicleRepository.vehicleStatusFlow). */
    val mappedSourceFlowProvider: () -> Flow<AsyncResult<VehicleStatus>?>,
    private val acknowledgeLatestWarning: suspend () -> Unit,
    stringProvider: StringProvider,
    /** Whether the warning lights section shows (ShouldShowWarningLightsSectionUseCase). */
    val firstStateSource: suspend () -> Boolean,
    /** Remote flag: warning details (text) on the vehicle health screen. */
    val secondStateSource: () -> Boolean,
    /** Remote flag: remote diagnosis enabled. */
    val thirdStateSource: () -> Boolean,
    private val deactivatedServiceWarningFactory: DeactivatedServiceWarningFactory,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    val viewState: LiveData<ViewState> by lazy {
        combine(
            sourceFlowProvider(),
            VehicleHealthViewStateMap(mappedSourceFlowProvider()),
            firstStateSource.asFlow(),
            secondStateSource.asFlow(),
            thirdStateSource.asFlow(),
            VehicleHealthCombineFunction(this, null),
        ).onStart(VehicleHealthOnStartAction(2, null)).asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Health known -> Content; none -> Error. The diagnostics entry shows only with remote diagnosis
     * enabled and the vehicle's RemoteDiagnosis capability present.
     */
    internal fun toViewState(
        vehicleHealth: VehicleHealth?,
        capabilityStatus: CapabilityStatus?,
        shouldShowWarningLights: Boolean,
        shouldShowWarningText: Boolean,
        isRemoteDiagnosisEnabled: Boolean,
    ): ViewState {
        vehicleHealth ?: return ViewState.Error
        val diagnosis = capabilityStatus?.getCapabilityById(Capability.RemoteDiagnosis)
        val remoteDiagnosticState = when {
            !isRemoteDiagnosisEnabled || diagnosis == null -> null
            diagnosis.isServiceDisabled() ->
                ViewState.Content.RemoteDiagnosticState.Deactivated(diagnosis.userDisablingAllowed)
            else -> ViewState.Content.RemoteDiagnosticState.Available
        }
        return ViewState.Content(
            vehicleHealth = vehicleHealth,
            hasNextSyncHint = capabilityStatus?.getCapabilityById(Capability.VehicleHealthInspection) != null,
            shouldShowWarningLights = shouldShowWarningLights,
            shouldShowWarningText = shouldShowWarningText,
            remoteDiagnosticState = remoteDiagnosticState,
        )
    }

    fun navigateUp() = navigator.up()

    /** The screen was shown with content: the latest warning counts as seen. */
    fun acknowledgeWarning() {
        viewModelScope.launch { acknowledgeLatestWarning() }
    }

    /** Available -> the remote diagnostics screen; deactivated -> the deactivated-service dialog. */
    fun handleAlveTraNavigation(state: ViewState.Content.RemoteDiagnosticState) {
        when (state) {
            ViewState.Content.RemoteDiagnosticState.Available ->
                navigator.action(ActionOnlyNavDirections(NavR.id.catAlveTraFragment))
            is ViewState.Content.RemoteDiagnosticState.Deactivated ->
                navigator.rootAction(deactivatedServiceWarningFactory.createDialog(state.userDisablingAllowed))
        }
    }

    sealed interface ViewState {
        data object Idle : ViewState
        data object Error : ViewState
        data class Content(
            val vehicleHealth: VehicleHealth,
            val hasNextSyncHint: Boolean,
            val shouldShowWarningLights: Boolean,
            val shouldShowWarningText: Boolean,
            val remoteDiagnosticState: RemoteDiagnosticState?,
        ) : ViewState {
            sealed interface RemoteDiagnosticState {
                data object Available : RemoteDiagnosticState
                data class Deactivated(val userDisablingAllowed: Boolean) : RemoteDiagnosticState
            }
        }
    }
}
