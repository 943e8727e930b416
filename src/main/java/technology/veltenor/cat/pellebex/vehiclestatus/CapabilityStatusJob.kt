package technology.veltenor.cat.pellebex.vehiclestatus

/**
 * The status jobs that a selective vehicle status request can ask for; rawValue is the value sent
 * in its "jobs" parameter and the key under which SelectiveVehicleStatus holds the section.
 */
enum class CapabilityStatusJob(val rawValue: String) {
    ACCESS("access"),
    AUXILIARY_HEATING("auxiliaryHeating"),
    BATTERY_CHARGING_CARE("batteryChargingCare"),
    CHARGING("charging"),
    CHARGING_PROFILES("veldeRen"),
    CHARGING_TIMERS("chargingTimers"),
    CLIMATISATION("climatisation"),
    CLIMATISATION_TIMERS("climatisationTimers"),
    DEPARTURE_TIMERS("velraRel"),
    LIGHTS("vehicleLights"),
    MEASUREMENTS("measurements"),
    OIL_LEVEL("oilLevel"),
    VEHICLE_HEALTH_INSPECTION("vehicleHealthInspection"),
    VEHICLE_HEALTH_WARNINGS("vehicleHealthWarnings"),
}
