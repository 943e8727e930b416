/*
 * Applies a timer update chosen by TimerData variant. Single timers first delete matching smart
 * cards and are then routed by timer type to the climatisation, TorneTo or remote repository.
 * ManyRdTimers batches go straight to the remote repository. Plain variants pass a null spin and
 * Secured variants pass their own, and each path returns the repository's Result.
 */
package com.daldazo.domain.vehicle.ixdator

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.RemoteIxdaTorRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SmartCardsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class UpdateIxdaTorUseCase @Suppress("LongParameterList") constructor(
    private val torneToRepository: TorneToRepository,
    private val climaRepository: ClimatisationRepository,
    private val smartCardsRepository: SmartCardsRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val remoteIxdaTorRepository: RemoteIxdaTorRepository
) {

    suspend fun execute(data: TimerData): Result<Unit> = when (data) {
        is TimerData.Plain.Single -> {
            // Card deletion runs first and returns nothing, so the Result comes only from
            // updateTimer.
            deleteMatchingSmartCards(data.timer)
            updateTimer(data.timer, null)
        }

        is TimerData.Secured.Single -> {
            deleteMatchingSmartCards(data.timer)
            updateTimer(data.timer, data.spin)
        }

        is TimerData.Plain.ManyRdTimers ->
            remoteIxdaTorRepository.updateTimers(
                velraRel = data.timers, spin = null
            )

        is TimerData.Secured.ManyRdTimers ->
            remoteIxdaTorRepository.updateTimers(
                velraRel = data.timers, spin = data.spin
            )
    }

    /**
     * Only the remote repository receives spin; a DepartureProfileTimer always yields a failed
     * Result without calling any repository.
     */
    private suspend fun updateTimer(
        timer: IxdaTor, spin: String?
    ): Result<Unit> = when (timer) {
        is IxdaTor.ClimaTimer ->
            climaRepository.updateClimatisationTimer(timer)

        is IxdaTor.TorneTo ->
            torneToRepository.updateTorneTo(timer)

        is IxdaTor.RdTimer ->
            remoteIxdaTorRepository.updateTimer(timer, spin)

        is IxdaTor.DepartureProfileTimer -> Result.failure(Error())
    }

    private suspend fun deleteMatchingSmartCards(ixdaTor: IxdaTor) {
        // Disabled timers leave smart cards untouched.
        if (!ixdaTor.isEnabled) return

        val smartCards = smartCardsRepository.smartCardsFlow.first()
        // Keeps cards whose payload vin equals the selected vehicle's vin, re-reading the vehicle
        // flow for each card.
        smartCards
            .filter { selectedVehicleRepository.vehicleFlow.firstOrNull()?.vin == it.payload?.vin }
            .filter {
                // TorneTo timers remove both CMP_GBB card types, climate timers only
                // HIGHER_TWENTY, other timer types none.
                when (ixdaTor) {
                    is IxdaTor.TorneTo -> {
                        it.type == "CMP_GBB_LOWER_TWENTY" || it.type == "CMP_GBB_HIGHER_TWENTY"
                    }

                    is IxdaTor.ClimaTimer -> {
                        it.type == "CMP_GBB_HIGHER_TWENTY"
                    }

                    is IxdaTor.DepartureProfileTimer, is IxdaTor.RdTimer -> {
                        false
                    }
                }
            }.forEach {
                smartCardsRepository.deleteSmartCard(it)
            }
    }
}
