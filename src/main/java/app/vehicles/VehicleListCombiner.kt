/*
 * Converts the domain vehicle list into navigation vehicles, mapping VIN, display name, category,
 * capabilities and engine type. The single location and status results are applied only to the
 * vehicle whose VIN matches the selected one; every other vehicle gets no address and zero charge.
 */
package app.vehicles

import com.daldazo.cat.garteno.domain.GetCatVehicles
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.VehicleLocation
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.routing.domain.VehicleIdentifier
import technology.veltenor.cat.navigation.ui.core.configuration.EngineType
import technology.veltenor.cat.navigation.ui.core.configuration.FuelType

class VehicleListCombiner(
    private val getCatVehicles: GetCatVehicles,
) {
    suspend fun combine(
        capabilities: List<Capability>,
        selectedVehicle: Vehicle?,
        vehicleStatus: AsyncResult<VehicleStatus?>,
        vehicles: AsyncResult<List<Vehicle>?>,
        vehicleLocation: AsyncResult<VehicleLocation?>,
    ): List<technology.veltenor.cat.navigation.ui.core.configuration.Vehicle> {
        // Only the list's value is checked; a null list returns an empty list, and the other
        // results are read through their value alone.
        return vehicles.value?.map { vehicle ->
            val address = vehicleLocation.value?.let {
                // This VIN comparison also decides isPrimary and the charge, so those three are
                // set together for the selected vehicle.
                if (vehicle.vin == selectedVehicle?.vin) {
                    RoutePoint.Address(
                        latitude = it.coordinates.latitude,
                        longitude = it.coordinates.longitude,
                        city = it.address?.city,
                        street = it.address?.street,
                        houseNumber = it.address?.houseNumber,
                        zipCode = it.address?.zipCode,
                        countryCode = getCatVehicles.getCountryCode(it.address?.country),
                    )
                } else null
            }
            technology.veltenor.cat.navigation.ui.core.configuration.Vehicle(
                id = VehicleIdentifier.VIN(vehicle.vin),
                name = vehicle.displayName,
                isPrimary = vehicle.vin == selectedVehicle?.vin,
                address = address,
                category = getCatVehicles.getModGeneration(vehicle.devicePlatform),
                capabilities = getCatVehicles.getCapabilities(capabilities),
                engine = when (vehicle.engine?.primaryEngineType) {
                    Vehicle.EngineType.Electric -> {
                        EngineType.Electric(
                            currentStateOfCharge = vehicleStatus.value?.let { status ->
                                if (vehicle.vin == selectedVehicle?.vin) {
                                    // If the charge is fractional, toInt drops the fraction, e.g.
                                    // 57.9 becomes Percent(57); a null status, missing battery
                                    // data or unselected vehicle falls back to Percent(0).
                                    status.batteryStatus?.currentStateOfCharge?.let { Percent(it.toInt()) }
                                } else null
                            } ?: Percent(0),
                            sessions = null,
                        )
                    }

                    Vehicle.EngineType.Diesel -> {
                        EngineType.Combustion(
                            fuelType = FuelType.DIESEL,
                        )
                    }

                    else -> {
                        EngineType.Combustion(
                            fuelType = FuelType.GASOLINE,
                        )
                    }
                },
            )
        } ?: emptyList()
    }
}
