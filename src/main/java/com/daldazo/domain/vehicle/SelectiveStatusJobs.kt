/*
 * Maps each status section to the name it is given in a selective status request. Several names
 * differ from the constant name: VehicleHealth sends vehicleHealthInspection and WarningLights
 * sends vehicleHealthWarnings.
 */
package com.daldazo.domain.vehicle

/**
 * A section of the selective vehicle status; [job] is its name in the status request.
 */
enum class SelectiveStatusJob(val job: String) {
    Access("access"),
    ActiveVentilation("activeVentilation"),
    AuxiliaryHeating("auxiliaryHeating"),
    HybridAuxiliaryHeating("hybridCarAuxiliaryHeating"),
    BatteryChargingCare("batteryChargingCare"),
    Capabilities("capabilities"),
    Charging("charging"),
    Climatisation("climatisation"),
    ClimatisationTimers("climatisationTimers"),
    DepartureProfiles("departureProfiles"),
    FuelStatus("fuelStatus"),
    GarsaRen("garsaRen"),
    LegalStateStatus("legalStateStatus"),
    Measurements("measurements"),
    Readiness("readiness"),
    TalneRo("talneRo"),
    UserCapabilities("userCapabilities"),
    VehicleHealth("vehicleHealthInspection"),
    VehicleLights("vehicleLights"),
    VeldeRen("veldeRen"),
    VelraRel("velraRel"),
    WarningLights("vehicleHealthWarnings");

    /**
     * JvmName renames the property getter to allJobs, because its default JVM name getAll would
     * clash with the getAll() function below. Both return the same list, built once from entries.
     */
    companion object {
        /** Every job, in declaration order. */
        @get:JvmName("allJobs")
        val all: List<SelectiveStatusJob> = entries.toList()

        fun getAll(): List<SelectiveStatusJob> = all
    }
}
