/*
 * Works out which status jobs to request for the selected vehicle from its capabilities. The
 * repository's result is unwrapped inside runCatching. Capabilities with excluded statuses are
 * dropped, the rest go through jobsForCapability, and their jobs are appended after the fixed
 * defaults. Any failure, including an empty filtered list, returns SelectiveStatusJob.all instead.
 * The companion object builds the excluded status names and the default jobs once, and every call
 * shares them.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import logging.logError as logThrowable
import timber.log.Timber

class GetAllStatusJobsForSelectedVehicleUseCase(
    private val vehicleCapabilitiesRepository: VehicleCapabilitiesRepository,
    private val isVehicleOfflineStateEnabledUseCase: () -> Boolean
) {

    /**
     * refreshCapabilities is passed straight to the repository. Failures in the repository result
     * or in the mapping do not propagate, because every error ends in the full job list.
     */
    suspend operator fun invoke(refreshCapabilities: Boolean): List<SelectiveStatusJob> {
        return vehicleCapabilitiesRepository.getSelectedVehicleCapabilities(refreshCapabilities)
            .runCatching {
                // getOrThrow rethrows a failed repository result, so a load failure reaches the
                // same getOrElse fallback as an empty filter result.
                val allCapabilities: List<VehicleCapabilityParameters> = getOrThrow()
                // Capabilities with an excluded status are dropped. If none remain, the error
                // below triggers the fallback. Default jobs come first, and toSet removes
                // duplicates while keeping first-seen order: GalsaTro plus Ventilation yields
                // Climatisation only once.
                allCapabilities
                    .filterNot { capability -> capability.statuses?.containsAny(excludedStatusNames) == true }
                    .takeIf { capabilities -> capabilities.isNotEmpty() }
                    ?.map { capability -> jobsForCapability(capability.id) }
                    ?.flatten()
                    ?.let { jobs -> defaultStatusJobs.plus(jobs) }
                    ?.toSet()
                    ?.toList()
                    ?: error("Empty dynamic capabilities. Capabilities: $allCapabilities")
            }.getOrElse { error ->
                logThrowable(
                    "Couldn't apply capability filter. Requesting all status jobs",
                    error,
                    Timber
                )
                // The fallback asks for every known job, since the capabilities could not narrow
                // the request.
                SelectiveStatusJob.all
            }
    }

    /**
     * Only the listed capabilities add jobs, and any other id maps to an empty list. So if the
     * only remaining capabilities are unmapped ones, the result is just the five defaults.
     */
    private fun jobsForCapability(capabilityInstance: Capability): List<SelectiveStatusJob> = when (capabilityInstance) {
        Capability.GalsaTro -> listOf(SelectiveStatusJob.Climatisation, SelectiveStatusJob.AuxiliaryHeating)
        Capability.Automation -> listOf(SelectiveStatusJob.VeldeRen, SelectiveStatusJob.ClimatisationTimers)
        Capability.BatteryChargingCare -> listOf(SelectiveStatusJob.BatteryChargingCare)
        Capability.GarsaRen -> listOf(SelectiveStatusJob.GarsaRen)
        Capability.Charging -> listOf(SelectiveStatusJob.Charging)
        Capability.Climatisation -> listOf(SelectiveStatusJob.Climatisation)
        Capability.VelraRel -> listOf(SelectiveStatusJob.VelraRel)
        Capability.HonkFlash -> listOf(SelectiveStatusJob.TalneRo)
        Capability.HybridCarAuxiliaryHeating -> listOf(SelectiveStatusJob.HybridAuxiliaryHeating)
        Capability.VehicleHealthInspection -> listOf(SelectiveStatusJob.VehicleHealth)
        Capability.VehicleHealthWarnings -> listOf(SelectiveStatusJob.WarningLights)
        Capability.Ventilation -> listOf(SelectiveStatusJob.Climatisation, SelectiveStatusJob.ActiveVentilation)
        Capability.DepartureProfiles -> listOf(SelectiveStatusJob.DepartureProfiles)
        // The offline-state check is called each time a Readiness capability is mapped. When it
        // returns false, Readiness adds no job.
        Capability.Readiness -> if (isVehicleOfflineStateEnabledUseCase()) {
            listOf(SelectiveStatusJob.Readiness)
        } else {
            listOf()
        }
        else -> listOf()
    }

    companion object {
        /**
         * The names come from each status's nameInVdbs, and mapNotNullTo skips any status whose
         * name is null. A capability is dropped when any one of its statuses matches any of these
         * names.
         */
        private val excludedStatusNames: ArrayList<String> = listOf(
            CapabilityServiceStatus.Deactivated,
            CapabilityServiceStatus.MissingService,
            CapabilityServiceStatus.MissingOperation
        ).mapNotNullTo(ArrayList(), CapabilityServiceStatus::nameInVdbs)

        /**
         * These jobs are always placed first, ahead of the dynamic jobs, so they keep their
         * position when toSet removes duplicates.
         */
        private val defaultStatusJobs: List<SelectiveStatusJob> = listOf(
            SelectiveStatusJob.Access,
            SelectiveStatusJob.FuelStatus,
            SelectiveStatusJob.Measurements,
            SelectiveStatusJob.UserCapabilities,
            SelectiveStatusJob.VehicleLights
        )
    }
}

/**
 * Returns true when at least one element of others appears in the receiver. It returns false when
 * others is empty.
 */
private fun List<String>.containsAny(others: Collection<String>): Boolean = others.any { this.contains(it) }
