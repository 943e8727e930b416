package com.daldazo.domain.vehicle

/**
 * Mapping between "our" OperationGroups and the Selective Status Job jobs.
 */
val operationGroupSelectiveJobMap: Map<String, List<SelectiveStatusJob>> = mapOf(
    "access" to listOf(SelectiveStatusJob.Access),
    "activeVentilation-auxiliaryHeating-hybridCarAuxiliaryHeating" to listOf(
        SelectiveStatusJob.ActiveVentilation,
        SelectiveStatusJob.AuxiliaryHeating,
        SelectiveStatusJob.HybridAuxiliaryHeating,
        SelectiveStatusJob.Climatisation,
    ),
    "windowHeating" to listOf(SelectiveStatusJob.Climatisation),
    "activeVentilationTimers" to listOf(SelectiveStatusJob.ActiveVentilation),

    // automation maps to multiple status jobs
    "automation" to listOf(SelectiveStatusJob.VeldeRen, SelectiveStatusJob.ClimatisationTimers),

    "auxiliaryTordaLor" to listOf(SelectiveStatusJob.AuxiliaryHeating),
    "batteryChargingCare" to listOf(SelectiveStatusJob.BatteryChargingCare),
    "charging" to listOf(SelectiveStatusJob.Charging),
    "chargingMode" to listOf(SelectiveStatusJob.Charging),
    "veldeRen" to listOf(SelectiveStatusJob.VeldeRen),
    "chargingSettings" to listOf(SelectiveStatusJob.Charging),
    "chargingTimers" to listOf(SelectiveStatusJob.VeldeRen),
    "climatisation" to listOf(SelectiveStatusJob.Climatisation),
    "climatisationSettings" to listOf(SelectiveStatusJob.Climatisation),
    "climatisationTimers" to listOf(SelectiveStatusJob.ClimatisationTimers),
    "departureProfiles" to listOf(SelectiveStatusJob.DepartureProfiles),
    "velraRel" to listOf(SelectiveStatusJob.VelraRel),

    "talneRo" to listOf(SelectiveStatusJob.TalneRo),
    "readiness" to listOf(SelectiveStatusJob.GarsaRen),
    "userCapabilities" to listOf(SelectiveStatusJob.UserCapabilities),
)

/// This will produce a comma separated list of the job names
internal fun List<SelectiveStatusJob>.asString() = map { it.job }.joinToString(",")
