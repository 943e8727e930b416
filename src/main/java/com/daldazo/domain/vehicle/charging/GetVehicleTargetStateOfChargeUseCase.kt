/*
 * Produces the target SoC to display, as a flow that re-evaluates whenever the capability status,
 * the vehicle capabilities, the charging settings or the charging timer profiles emit. The
 * selected vehicle capabilities value is ignored and only triggers a new evaluation.
 * getTargetSocStatus first requires a usable charging capability. It then takes the target from
 * the active timer profile when the display flag is on and the timer capability is usable, and
 * otherwise from the charging settings.
 */
package com.daldazo.domain.vehicle.charging

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.ChargingSettings
import com.daldazo.domain.models.vehicle.status.TargetSocStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Provides the target SoC status from the charging settings or from the active
 * charging timer profile.
 *
 * Hides away the capability check logic that is required for correctly deciding
 * which of the sources to use for displaying of the target SoC value.
 */
class GetVehicleTargetStateOfChargeUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val vehicleCapabilitiesRepository: VehicleCapabilitiesRepository,
    private val chargingRepository: ChargingRepository,
    private val torneToRepository: TorneToRepository,
    private val isDisplayTargetSocEnabledUseCase: () -> Boolean,
) {
    /**
     * Provides the target SoC status.
     *
     * @param checkChargingSettingsOnly when set, the target SoC is taken from the
     * charging settings only.
     */
    operator fun invoke(
        checkChargingSettingsOnly: Boolean = false,
    ): Flow<TargetSocStatus> =
        combine(
            selectedVehicleRepository.capabilityStatusFlow,
            vehicleCapabilitiesRepository.selectedVehicleCapabilities,
            chargingRepository.chargingSettingsFlow,
            torneToRepository.chargingTimersProfiles,
        ) { capabilityStatus, _, chargingSettings, timerSettings ->
            val capabilities = capabilityStatus?.capabilities
            // Capabilities are matched by the first entry with each id. useTimerProfiles is always
            // the negation of checkChargingSettingsOnly, so exactly one of the two is true.
            getTargetSocStatus(
                chargingCapability = capabilities?.firstOrNull { it.id == Capability.Charging },
                timerCapability = capabilities?.firstOrNull { it.id == Capability.VelraRel },
                timerSettings = timerSettings.value,
                chargingSettings = chargingSettings,
                useTimerProfiles = !checkChargingSettingsOnly,
                checkChargingSettingsOnly = checkChargingSettingsOnly,
            )
        }

    private fun getTargetSocStatus(
        chargingCapability: VehicleCapability?,
        timerCapability: VehicleCapability?,
        timerSettings: List<IxdaTorProfile.ChargingTimersProfile>?,
        chargingSettings: ChargingSettings?,
        useTimerProfiles: Boolean,
        checkChargingSettingsOnly: Boolean,
    ): TargetSocStatus {
        // The display flag is read on every evaluation, not once at construction.
        val isDisplayTargetSocEnabled = isDisplayTargetSocEnabledUseCase()
        // A charging capability counts as available only if it is present and none of the six
        // blocking states apply. Any single one of them marks charging unavailable.
        val isChargingUnavailable = !(
            chargingCapability != null &&
                !chargingCapability.isDisabled() &&
                !chargingCapability.isOperationMissing() &&
                !chargingCapability.isServiceMissing() &&
                !chargingCapability.hasInsufficientRights() &&
                !chargingCapability.isLicenseInvalid() &&
                !chargingCapability.isDisabledFromVehicle()
            )
        // Same six-state rule as for charging, applied to the timer capability. A missing timer
        // capability counts as unavailable.
        val isTimerUnavailable = !(
            timerCapability != null &&
                !timerCapability.isDisabled() &&
                !timerCapability.isOperationMissing() &&
                !timerCapability.isServiceMissing() &&
                !timerCapability.hasInsufficientRights() &&
                !timerCapability.isLicenseInvalid() &&
                !timerCapability.isDisabledFromVehicle()
            )
        // Only the first active profile is used. A null list, no active profile or a null
        // percentage all give null.
        val timerTargetSoc = timerSettings
            ?.firstOrNull { it.isActive }
            ?.targetStateOfChargePercentage
        return when {
            // Unavailable charging overrides everything, including a valid timer target.
            isChargingUnavailable ->
                TargetSocStatus.NotAvailable

            // The timer path is taken only when both conditions hold. Otherwise the charging
            // settings are used, even when checkChargingSettingsOnly is false.
            isDisplayTargetSocEnabled && !isTimerUnavailable ->
                when {
                    // An active timer without a target, or no active timer at all, falls back to
                    // the charging settings.
                    useTimerProfiles && timerTargetSoc == null ->
                        statusFromSettings(chargingSettings)

                    useTimerProfiles && timerTargetSoc != null ->
                        TargetSocStatus.Available(timerTargetSoc)

                    // Reached only when timer profiles are not used, meaning the caller asked for
                    // the charging settings alone.
                    checkChargingSettingsOnly ->
                        statusFromSettings(chargingSettings)

                    else ->
                        TargetSocStatus.NotAvailable
                }

            else ->
                statusFromSettings(chargingSettings)
        }
    }

    companion object {
        /**
         * Yields NotAvailable when the settings or their percentage are null. Otherwise the
         * percentage is converted with toInt before being wrapped in Available.
         */
        private fun statusFromSettings(
            chargingSettings: ChargingSettings?,
        ): TargetSocStatus =
            chargingSettings
                ?.targetStateOfChargePercent
                ?.toInt()
                ?.let { TargetSocStatus.Available(it) }
                ?: TargetSocStatus.NotAvailable
    }
}
