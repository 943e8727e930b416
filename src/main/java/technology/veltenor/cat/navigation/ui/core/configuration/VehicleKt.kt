/*
 * Derives which features a Vehicle offers from its capability map and engine type: charging
 * search, EV routing, route options, and saving or sending destinations and routes to the car.
 * Most helpers accept a nullable Vehicle and return false or null when it is absent. Capability
 * checks usually also require isEnabled, and string parameters are parsed with toBoolean.
 */
@file:JvmName("VehicleKt")

package technology.veltenor.cat.navigation.ui.core.configuration

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.Charging
import technology.veltenor.cat.capabilities.definitions.DestinationSync
import technology.veltenor.cat.capabilities.definitions.Destinations
import technology.veltenor.cat.capabilities.definitions.DestinationsTours
import technology.veltenor.cat.capabilities.definitions.ERoutePlanner
import technology.veltenor.cat.capabilities.definitions.ParkingPosition
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.routing.domain.BEVConfiguration

/**
 * True if at least one vehicle has DestinationSync enabled; an empty list gives false.
 */
fun List<Vehicle>.anyVehicleHasDestinationSyncCapability(): Boolean =
    this.any { it.capabilities[DestinationSync.Id]?.isEnabled == true }

/**
 * Only vehicles with EV routing get a configuration; when the engine reports no charge level, it
 * uses the Percent(100) value.
 */
fun Vehicle.getBEVConfiguration(): BEVConfiguration? =
    if (this.hasEVRoutingCapability()) {
        BEVConfiguration(
            this.identifier,
            Percent(this.currentSocOrDefault)
        )
    } else {
        null
    }

fun Vehicle.getCapabilityKeyOrNull(capabilityId: Capability.Identifier): String? =
    if (this.capabilities[capabilityId] != null) {
        capabilityId.rawValue
    } else {
        null
    }

val Vehicle?.currentSocOrDefault: Int
    get() = this.currentSocOrNull?.value ?: Percent(100).value

/**
 * Only electric and plug-in hybrid engines carry a state of charge; other engine types and a null
 * vehicle give null.
 */
val Vehicle?.currentSocOrNull: Percent?
    get() = this?.let {
        when (val engineType = it.engineType) {
            is EngineType.Electric -> engineType.currentSoc
            is EngineType.PlugInHybrid -> engineType.currentSoc
            else -> null
        }
    }

val EngineType.preferredFuelType: FuelType?
    get() = when (this) {
        is EngineType.Combustion -> this.fuelType
        is EngineType.PlugInHybrid -> this.fuelType
        else -> null
    }

fun Vehicle?.hasChargingCapability(): Boolean {
    // A capability that is present but disabled counts as unavailable.
    return this?.capabilities?.get(Charging.Id)?.isEnabled ?: false
}

fun Vehicle?.hasEVRoutingCapability(): Boolean {
    return this?.capabilities?.get(ERoutePlanner.Id)?.isEnabled ?: false
}

fun Vehicle?.hasParkingPositionCapability(): Boolean {
    // Unlike the checks above, the key only has to be present; isEnabled is not read.
    return this?.capabilities?.containsKey(ParkingPosition.Id) ?: false
}

/**
 * A null vehicle gives false, since neither a capability nor an engine type can be read.
 */
internal fun Vehicle?.isChargingStationsSearchAvailable(): Boolean {
    // Stations search, based on charging station capability or vehicle engine type.
    return this.hasChargingCapability() ||
            this?.engineType is EngineType.Electric ||
            this?.engineType is EngineType.PlugInHybrid
}

val Vehicle?.isSaveAvailable: Boolean
    get() {
        return this?.capabilities?.get(DestinationSync.Id)?.isEnabled ?: false
    }

val Vehicle?.isSendDestinationToCarAvailable: Boolean
    get() {
        return (this?.capabilities?.get(DestinationSync.Id)?.isEnabled ?: false) ||
                (this?.capabilities?.get(Destinations.Id)?.isEnabled ?: false)
    }

val Vehicle?.isSendRouteToCarAvailable: Boolean
    get() {
        // Elvis binds tighter than &&, so each flag reads as (parsed supportsTours ?: false) &&
        // isEnabled; e.g. supportsTours "TRUE" with the capability enabled gives true, and a
        // missing parameter gives false.
        return (this?.capabilities?.get(DestinationsTours.Id)?.isEnabled ?: false) ||
                (this?.capabilities?.get(DestinationSync.Id)
                    ?.let { capability ->
                        capability.parameters[PARAMETER_SUPPORTS_TOURS]?.toBoolean()
                            ?: false && capability.isEnabled
                    } ?: false) ||
                (this?.capabilities?.get(Destinations.Id)
                    ?.let { capability ->
                        capability.parameters[PARAMETER_SUPPORTS_TOURS]?.toBoolean()
                            ?: false && capability.isEnabled
                    } ?: false)
    }

/**
 * Checks if the vehicle has route options capability and it is enabled.
 */
fun Vehicle?.hasRouteOptions(): Boolean =
    this?.capabilities?.get(ERoutePlanner.Id)?.let { capability ->
        val prefValue = capability.parameters[PARAMETER_ROUTE_OPTIONS]?.toBoolean() ?: false
        prefValue && capability.isEnabled
    } ?: false

/**
 * Parameter key whose string value is parsed with toBoolean, so only a case-insensitive "true"
 * counts.
 */
const val PARAMETER_SUPPORTS_TOURS = "supportsTours"

const val PARAMETER_ROUTE_OPTIONS = "routeoptions"
