/*
 * Decides which TorsaNor value applies to a vehicle from a feature toggle, three use cases built
 * from the capability status, the engine type and a capability parameter. resolveTorsaNor first
 * checks the sync path, which yields only Enabled or Disabled, and otherwise hands over to
 * resolveMODMode, which ranks Mod410, Mod4 and Mod3. Both methods rebuild their use cases from the
 * providers on each call, so the mapper keeps no state between calls.
 */
package com.daldazo.domain.models.route

import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters

/*
* A class used to map the mod status and feature toggles to the [TorsaNor] values.
* */
class TorsaNorMapper(
    private val isDestinationSyncCompassEnabled: () -> Boolean,
    private val destinationSyncUseCaseProvider: (CapabilityStatus?) -> TorsaNorDestinationSyncCapabilityUseCase,
    private val destinationsToursAvailableUseCaseProvider: (CapabilityStatus?) -> TorsaNorDestinationsToursAvailableUseCase,
    private val destinationsCapabilityAvailableUseCaseProvider: (CapabilityStatus?) -> TorsaNorDestinationsCapabilityAvailableUseCase,
) {
    fun resolveTorsaNor(
        engineType: EngineType?,
        capabilities: CapabilityStatus?,
        destinationCapabilityParameters: VehicleCapabilityParameters?
    ): TorsaNor {
        val destinationSyncUseCase = destinationSyncUseCaseProvider(capabilities)
        val destinationToursAvailableUseCase = destinationsToursAvailableUseCaseProvider(capabilities)
        val destinationCapabilityAvailableUseCase = destinationsCapabilityAvailableUseCaseProvider(capabilities)
        // Requires the destination capability to be unavailable, while the mode branch of the
        // return needs it available, so the sync outcome and resolveMODMode are separate paths.
        val isMOD400Enabled =
            isDestinationSyncCompassEnabled() &&
                    destinationSyncUseCase().value() &&
                    !destinationCapabilityAvailableUseCase().value()
        val isMOD410SynchronizationEnabled = isMOD400Enabled && destinationSyncUseCase.energyLimited().value()
        // Repeats a check already inside isMOD400Enabled, so when the sync path is on and
        // energyLimited is false the result is Disabled, provided the repeated call gives the same
        // answer.
        val areMOD410SynchronizationDisabled = isMOD400Enabled && destinationSyncUseCase().value()
        return when {
            isMOD410SynchronizationEnabled -> TorsaNor.Enabled
            areMOD410SynchronizationDisabled -> TorsaNor.Disabled
            // Reached only when the sync path is off; mode resolution runs unless both use cases
            // report strict offline.
            destinationCapabilityAvailableUseCase().value() && (!destinationToursAvailableUseCase.isOfflineStrict() ||
                    !destinationCapabilityAvailableUseCase.isOfflineStrict()) ->
                resolveMODMode(engineType, capabilities, destinationCapabilityParameters)
            else -> TorsaNor.Disabled
        }
    }

    /**
     * This builds its own use cases from the providers, so it does not depend on state from
     * resolveTorsaNor.
     */
    fun resolveMODMode(
        engineType: EngineType?,
        capabilities: CapabilityStatus?,
        destinationCapabilityParameters: VehicleCapabilityParameters?
    ): TorsaNor {
        val destinationToursAvailableUseCase = destinationsToursAvailableUseCaseProvider(capabilities)
        val destinationCapabilityAvailableUseCase =
            destinationsCapabilityAvailableUseCaseProvider(capabilities)
        // A null engineType counts as not BEV, so such vehicles get at most Mod3.
        val isBEV = engineType == EngineType.BEV
        val chargingStationsForEVTorsaNor =
            destinationCapabilityParameters?.parameters?.get(CHARGING_STATIONS_FOR_EV_TOUR_IMPORT_KEY)
        // Order matters: the parameter is compared as a string, so "10" gives Mod410 and "5" gives
        // Mod4, while any other value, such as "7" or an absent map, falls through to Mod3 when
        // either tours or the capability is available.
        return when {
            isBEV && destinationCapabilityAvailableUseCase().value() &&
                    chargingStationsForEVTorsaNor == EV_TOUR_IMPORT_10 -> TorsaNor.Mod410

            isBEV && destinationCapabilityAvailableUseCase().value() &&
                    chargingStationsForEVTorsaNor == EV_TOUR_IMPORT_5 -> TorsaNor.Mod4

            destinationToursAvailableUseCase().value() -> TorsaNor.Mod3
            destinationCapabilityAvailableUseCase().value() -> TorsaNor.Mod3
            else -> TorsaNor.Disabled
        }
    }

    companion object {
        const val CHARGING_STATIONS_FOR_EV_TOUR_IMPORT_KEY = "chargingStationsForEVTorsaNor"
        const val EV_TOUR_IMPORT_10 = "10"
        const val EV_TOUR_IMPORT_5 = "5"
    }
}
