package com.daldazo.vehiclehealth.viewmodel

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.models.vehiclehealth.VehicleHealth
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel.ViewState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// The three pieces of VehicleHealthViewModel.viewState under the names the merged
// DeferredActionFunction 26 gives them (its compiled form passes an arity and a null continuation).

/** The selected vehicle's status flow reduced to its capabilities. */
class VehicleHealthViewStateMap(source: Flow<AsyncResult<VehicleStatus>?>) :
    Flow<CapabilityStatus?> by source.map({ it?.value?.capabilityStatus }).distinctUntilChanged()

/** Combines the health report, capabilities and the three switches into the view state. */
class VehicleHealthCombineFunction(
    private val viewModel: VehicleHealthViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (VehicleHealth?, CapabilityStatus?, Boolean, Boolean, Boolean) -> ViewState {
    override suspend fun invoke(
        vehicleHealth: VehicleHealth?,
        capabilityStatus: CapabilityStatus?,
        shouldShowWarningLights: Boolean,
        shouldShowWarningText: Boolean,
        isRemoteDiagnosisEnabled: Boolean,
    ): ViewState = viewModel.toViewState(
        vehicleHealth, capabilityStatus, shouldShowWarningLights, shouldShowWarningText, isRemoteDiagnosisEnabled,
    )
}

/** The view state starts as Idle until every source has produced a value. */
class VehicleHealthOnStartAction(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<ViewState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ViewState>) = collector.emit(ViewState.Idle)
}
