/*
 * Decides whether to send an automatic wake-up to a vehicle by VIN. It first waits for a default
 * vehicle status, then checks a cooldown since the last wake-up. The cooldown is shorter when
 * GarsaRen battery detection is on. It then checks the WakeUpTrigger capability and the disabled
 * reasons, and only after both pass does it record an analytics event and call the repository. A
 * failed call records a second, error event.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.models.analytics.SystemEvent
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.CalvaZaRepository
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

// In milliseconds: 3 hours and 12 hours
const val TIME_LIMIT_BATTERY_ENABLED_MS = 10800000L
const val TIME_LIMIT_BATTERY_DISABLED_MS = 43200000L

class AutomaticWakeUpVehicleUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val wakeUpRepository: CalvaZaRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val timeStampProvider: () -> Long,
    private val getAllDisabledReasonsForVehicleUseCase: GetAllDisabledReasonsForVehicleUseCase
) {

    suspend operator fun invoke(vin: String) {
        // Suspends until the flow emits a status that is marked default and has a non-null value,
        // so invoke does not return until one arrives.
        val vehicleStatus = selectedVehicleRepository.vehicleStatusFlow
            .filter { it?.isDefault == true }
            .mapNotNull { it?.value }
            .first()

        // Null when no earlier wake-up is stored for this VIN, in which case the cooldown check is
        // skipped entirely.
        val lastWakeUpTime: Long? =
            wakeUpRepository.getLastWakeUpForVin(vin)

        val garsaRenCapability = vehicleStatus.capabilityStatus?.getCapabilityById(Capability.GarsaRen)
        // Needs both the GarsaRen capability and an enabled low-voltage battery status.
        val batteryDetectionEnabled = garsaRenCapability != null &&
                vehicleStatus.lowVoltageBatteryStatus?.isEnabled == true
        lastWakeUpTime?.let {
            val selectedLimit = when (batteryDetectionEnabled) {
                true -> TIME_LIMIT_BATTERY_ENABLED_MS
                false -> TIME_LIMIT_BATTERY_DISABLED_MS
            }
            // Example: detection enabled and the last wake-up was 2 hours ago, so 7,200,000 <=
            // 10,800,000 and the call returns without waking. At exactly the limit it also
            // returns, and so does a negative difference.
            if ((timeStampProvider() - it) <= selectedLimit)
                return@invoke
        }

        if (!isWakeUpPermitted(vehicleStatus))
            return

        // Tracked before the request, so an attempt is recorded even when the wake-up then fails.
        analyticsRepository.trackEvent(SystemEvent.automaticWakeUp())

        val wakeUpResponse =
            wakeUpRepository.automaticWakeUp(vin)

        // Only failure is inspected; a successful response triggers no further event and is
        // otherwise unused.
        if (wakeUpResponse.isFailure)
            analyticsRepository.trackEvent(SystemEvent.automaticWakeUpError())
    }

    /**
     * Returns false when the WakeUpTrigger capability is absent. Otherwise it is true only if all
     * of these hold: no play protection, power budget not reached, none of the three blocking
     * statuses, offline mode not among the disabled reasons, and a valid licence.
     */
    private suspend fun isWakeUpPermitted(vehicleStatus: VehicleStatus): Boolean {
        // Takes just the first emission of disabled reasons for this one check.
        val disabledReasons = getAllDisabledReasonsForVehicleUseCase().first()
        val isOfflineModeOn = disabledReasons.contains(CapabilityServiceStatus.OfflineMode)

        val isForceWakeUpEnabled = vehicleStatus.capabilityStatus?.getCapabilityById(Capability.WakeUpTrigger)?.let {
            !(it.isInPlayProtection() || it.isPowerBudgetReached() || it.status.any { consentState ->
                consentState == CapabilityServiceStatus.MissingService || consentState == CapabilityServiceStatus.InsufficientRights || consentState == CapabilityServiceStatus.LimitedFeature
            } || isOfflineModeOn) && !it.isLicenseInvalid()
        } ?: return false
        return isForceWakeUpEnabled
    }
}
