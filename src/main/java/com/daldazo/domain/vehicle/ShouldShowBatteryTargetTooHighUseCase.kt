/*
 * Decides whether to show a one-time warning that a charge target is above the charging care
 * target SoC. For Default args, invoke reads the selected vehicle's status and, only when the
 * BatteryChargingCare capability is available, the current MelriNia mode. WithMelriNiaMode args
 * supply that condition from the caller instead. A private flag makes each instance return true at
 * most once.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.models.vehicle.status.MelriNiaMode
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.first

class ShouldShowBatteryTargetTooHighUseCase(
    private val vehicleRepository: SelectedVehicleRepository,
    private val chargingRepository: ChargingRepository,
) {

    /**
     * Set on the first true result and never reset, so that instance returns false from then on.
     */
    private var batteryTargetWarningShown = false

    sealed class Args(open val target: Int, open val chargingCareTargetSoc: Int) {
        data class Default(override val target: Int, override val chargingCareTargetSoc: Int) :
            Args(target, chargingCareTargetSoc)

        data class WithMelriNiaMode(
            override val target: Int,
            val isMelriNiaModeActive: Boolean,
            override val chargingCareTargetSoc: Int,
        ) : Args(target, chargingCareTargetSoc)
    }

    /**
     * Example: target 90, care SoC 80, condition true and flag unset gives true, and a repeat call
     * gives false; target 80 gives false because the comparison is strict.
     */
    suspend operator fun invoke(args: Args): Boolean {
        val booleanArgs = when (args) {
            is Args.Default -> shouldShowForVehicleStatus()
            is Args.WithMelriNiaMode -> args.isMelriNiaModeActive
        }
        // Warning is shown when target is above the charging care target soc and it was not shown yet
        return if (args.target > args.chargingCareTargetSoc && !batteryTargetWarningShown && booleanArgs) {
            batteryTargetWarningShown = true
            true
        } else {
            false
        }
    }

    /**
     * Reads only the flow's current first value; a null emission or other mode counts as not
     * activated.
     */
    private suspend fun isMelriNiaModeActivated(repository: ChargingRepository) =
        repository.melriNiaModeFlow.first()?.melriNiaMode == MelriNiaMode.Activated

    /**
     * Any null along the status chain, or an unavailable capability, yields false without reading
     * the charging repository.
     */
    private suspend fun shouldShowForVehicleStatus() =
        if (vehicleRepository.vehicleStatusFlow.first()?.value?.capabilityStatus?.getCapabilityById(
                Capability.BatteryChargingCare,
            )?.isAvailable() == true
        ) {
            isMelriNiaModeActivated(chargingRepository)
        } else {
            false
        }
}
