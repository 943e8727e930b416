/*
 * Produces a flow of auxiliary heater source states for the selected vehicle, re-choosing its data
 * source each time the capability status changes. The capability status is reduced to one
 * capability, and its availability picks either a branch that merges pending command values with
 * the remote profile or a branch that reads the profile alone. Both branches report NotAvailable
 * unless a profile exists with an enabled timer that has climatisation.
 */
package com.daldazo.domain.vehicle.ixdator

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import com.daldazo.domain.repository.RemoteIxdaTorRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.vehicle.SelectiveStatusJob
import com.daldazo.lib.flow.waitNextValue
import com.daldazo.lib.flow.withHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Emits the heater source state of the selected vehicle.
 * Without an available hybrid auxiliary heating timers capability the state is taken from the departure timers
 * and is `NotAvailable` when there is no profile or no enabled timer with air conditioning.
 */
class GetAuxHeaterSourceStateUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val remoteIxdaTorRepository: RemoteIxdaTorRepository,
    private val pendingHeaterSourceProvider: () -> Flow<AuxHeaterSourceState?>
) {
    /**
     * transformLatest cancels the running branch when a new capability arrives, so only one inner
     * flow is collected at a time.
     */
    operator fun invoke(): Flow<AuxHeaterSourceState> =
        selectedVehicleRepository.capabilityStatusFlow
            .map { capabilityStatus ->
                capabilityStatus?.getCapabilityById(
                    Capability.HybridCarAuxiliaryTordaLor
                )
            }
            .transformLatest { capability ->
                if (capability.isAvailable()) {
                    emitAll(handleHybridCarAuxiliaryTordaLor())
                } else {
                    emitAll(handleVelraRel())
                }
            }

    /**
     * The repository value is unwrapped with it?.value, so a missing wrapper and a missing profile
     * both end in NotAvailable.
     */
    private fun handleVelraRel(): Flow<AuxHeaterSourceState> =
        remoteIxdaTorRepository.remoteIxdaTor.map { it?.value }.map { profile ->
            when {
                profile == null -> AuxHeaterSourceState.NotAvailable

                profile.hasTimerWithAirConditioning().not() -> AuxHeaterSourceState.NotAvailable

                else -> AuxHeaterSourceState.fromString(profile.heaterSource)
            }
        }

    private fun handleHybridCarAuxiliaryTordaLor(): Flow<AuxHeaterSourceState> =
        combine(
            pendingHeaterSourceProvider()
                .distinctUntilChanged()
                .withHistory()
                .transformLatest { history ->
                    when {
                        // no earlier value yet
                        history?.previous == null -> {
                            // The first pending value is passed on even when null; the combine
                            // below then falls back to the profile's heater source.
                            emitAll(flowOf(history?.current))
                        }

                        // if a heater source command is running, send this value
                        history.current != null -> {
                            // While a command is pending, its state overrides the profile's heater
                            // source in the combine.
                            emitAll(flowOf(history.current))
                        }

                        // Update heater source from departure timer request
                        else -> {
                            // Reached when pending changes from a value to null, meaning the
                            // command ended; a VelraRel status refresh is requested so the profile
                            // is fetched again.
                            selectedVehicleRepository.refreshStatus(
                                listOfNotNull(SelectiveStatusJob.VelraRel)
                            )

                            // The state comes from the profile value given by waitNextValue after
                            // the refresh request.
                            emitAll(
                                remoteIxdaTorRepository.remoteIxdaTor.waitNextValue()
                                    .map { asyncResult ->
                                        AuxHeaterSourceState.fromString(asyncResult?.value?.heaterSource)
                                    }
                            )
                        }
                    }
                },

            remoteIxdaTorRepository.remoteIxdaTor.map { it?.value }
        ) { pending, profile ->
            when {
                // Example: pending is a state but the profile is null, so NotAvailable is still
                // emitted; pending only wins after both profile checks pass.
                profile == null -> AuxHeaterSourceState.NotAvailable

                profile.hasTimerWithAirConditioning().not() -> AuxHeaterSourceState.NotAvailable

                else -> pending ?: AuxHeaterSourceState.fromString(profile.heaterSource)
            }
        }

    /**
     * True only if at least one timer has both flags set; an empty timer list gives false.
     */
    internal fun IxdaTorProfile.RemoteIxdaTorProfile.hasTimerWithAirConditioning() =
        timers.any { it.climatisation && it.isEnabled }

    /**
     * A null capability, such as one missing from the status, counts as unavailable and selects
     * the timer-only branch.
     */
    private fun VehicleCapability?.isAvailable() = this != null &&
            this.isDisabledFromVehicle().not() &&
            this.isDisabled().not() &&
            this.isOperationMissing().not() &&
            this.isServiceMissing().not() &&
            this.hasInsufficientRights().not()
}
