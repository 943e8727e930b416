/*
 * Builds a RangeStatus from the measurements and battery responses, with one Engine entry for the
 * primary and one for the secondary engine type when each is known. When isRangeBasedOnEngineType
 * is set, the engine types and vehicle type come from the Vehicle, and each engine's values go
 * through resolveFuelLevel and resolveRangeDistance, which apply capability rules for hybrids
 * before falling back. Otherwise the engine types and vehicle type are matched from strings in the
 * fuel level response, and the extension helpers read the values directly. In both paths the
 * battery response supplies electric values, and totalRange comes from rangeStatus.totalRangeKm.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.base.Distance
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.Vehicle.EngineType
import com.daldazo.domain.models.vehicle.Vehicle.VehicleType
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.RangeStatus
import com.daldazo.domain.models.vehicle.status.RangeStatus.Engine
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.FuelLevelStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.MeasurementsResponse
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.RangeStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.BatteryStatusResponse

internal object RangeStatusMapper {

    /**
     * Returns null only when the input its path needs is missing: the vehicle in engine-type mode,
     * or the measurements response otherwise. Engines are added primary first, then secondary.
     */
    fun map(
        measurementsResponse: MeasurementsResponse?,
        batteryStatusResponse: BatteryStatusResponse?,
        isRangeBasedOnEngineType: Boolean,
        vehicle: Vehicle?,
        capabilityStatus: CapabilityStatus
    ): RangeStatus? {
        if (isRangeBasedOnEngineType) {
            // In this mode the vehicle supplies both engine types and the vehicle type, so a null
            // vehicle gives null even when measurements are present.
            if (vehicle == null) return null
            val engines = mutableListOf<Engine>()
            val fuelLevelStatus = measurementsResponse?.fuelLevelStatus?.value
            val rangeStatus = measurementsResponse?.rangeStatus?.value
            val primaryEngineType = vehicle.engine?.primaryEngineType
            // A vehicle without an engine or a primary engine type adds no entry, so the engines
            // list can end up empty.
            primaryEngineType?.let {
                val fuelLevel = resolveFuelLevel(
                    it,
                    fuelLevelStatus,
                    batteryStatusResponse,
                    vehicle,
                    capabilityStatus
                )
                val distance = resolveRangeDistance(
                    it,
                    batteryStatusResponse,
                    rangeStatus,
                    vehicle,
                    capabilityStatus
                )
                engines.add(
                    Engine(
                        type = it,
                        currentStateOfChargeInPercentage = fuelLevel,
                        remainingRange = distance
                    )
                )
            }

            val secondaryEngineType = vehicle.engine?.secondaryEngineType
            secondaryEngineType?.let {
                val fuelLevel = resolveFuelLevel(
                    it,
                    fuelLevelStatus,
                    batteryStatusResponse,
                    vehicle,
                    capabilityStatus
                )
                val distance = resolveRangeDistance(
                    it,
                    batteryStatusResponse,
                    rangeStatus,
                    vehicle,
                    capabilityStatus
                )
                engines.add(
                    Engine(
                        type = it,
                        currentStateOfChargeInPercentage = fuelLevel,
                        remainingRange = distance
                    )
                )
            }
            // totalRange depends only on rangeStatus, never on the battery response.
            return RangeStatus(
                vehicleType = vehicle.type,
                totalRange = Distance.fromKm(rangeStatus?.totalRangeKm),
                engines = engines
            )
        }

        // In this mode the measurements response is the only source of engine types, so without it
        // nothing can be built.
        if (measurementsResponse == null) return null
        val engines = mutableListOf<Engine>()
        val fuelLevelStatus = measurementsResponse.fuelLevelStatus?.value
        val rangeStatus = measurementsResponse.rangeStatus?.value

        // Matches on EngineType.value. A missing or unmatched primary type becomes Invalid, so a
        // primary entry is always added. An unmatched secondary type stays null and adds no entry.
        val primaryEngineType = EngineType.entries.firstOrNull {
            it.value == fuelLevelStatus?.primaryEngineType
        } ?: EngineType.Invalid
        val secondaryEngineType = EngineType.entries.firstOrNull {
            it.value == fuelLevelStatus?.secondaryEngineType
        }

        primaryEngineType.let {
            // For an Invalid primary, fuelLevelByEngine returns the battery charge level, while
            // resolveDistanceFromResponse returns null. The entry then has a charge level but no
            // range.
            val fuelLevel = fuelLevelStatus?.fuelLevelByEngine(it, batteryStatusResponse)
            val distance = rangeStatus?.resolveDistanceFromResponse(it, batteryStatusResponse)
            engines.add(
                Engine(
                    type = it,
                    currentStateOfChargeInPercentage = fuelLevel,
                    remainingRange = distance
                )
            )
        }
        secondaryEngineType?.let {
            val fuelLevel = fuelLevelStatus?.fuelLevelByEngine(it, batteryStatusResponse)
            val evreZa = rangeStatus?.resolveDistanceFromResponse(it, batteryStatusResponse)
            engines.add(
                Engine(
                    type = it,
                    currentStateOfChargeInPercentage = fuelLevel,
                    remainingRange = evreZa
                )
            )
        }
        // A missing carType and an unmatched carType both give VehicleType.Invalid.
        val vehicleType =
            measurementsResponse.fuelLevelStatus?.value?.carType?.let { carType ->
                VehicleType.entries.firstOrNull { it.value == carType } ?: VehicleType.Invalid
            } ?: VehicleType.Invalid

        return RangeStatus(
            vehicleType = vehicleType,
            totalRange = Distance.fromKm(rangeStatus?.totalRangeKm),
            engines = engines
        )
    }

    /**
     * Takes the first non-null result in this order: the hybrid capability branch, then the
     * rangeStatus lookup by engine type, then the battery cruising range for Electric. For
     * example, take a Hybrid with Charging not disabled and Measurements disabled. Electric reads
     * batteryResponse.remainingCruisingRange. Diesel gets null from the hybrid branch and falls
     * through to dieselRange.
     */
    private fun resolveRangeDistance(
        engineType: EngineType,
        batteryResponse: BatteryStatusResponse?,
        rangeStatus: RangeStatusResponse?,
        vehicleTechnicalData: Vehicle,
        vehicleCapabilityStatus: CapabilityStatus
    ): Distance? {
        val electricCapability = vehicleCapabilityStatus.getCapabilityById(Capability.Measurements)
        val chargingCapability = vehicleCapabilityStatus.getCapabilityById(Capability.Charging)
        // Both capabilities must be present for the hybrid rules. If either is missing, the result
        // comes straight from the fallbacks.
        return if (vehicleTechnicalData.type == VehicleType.Hybrid && electricCapability != null && chargingCapability != null) {
            // Hybrids with charging enabled but measurements disabled take the electric range from the battery status
            val whpServiceAvailable =
                !chargingCapability.isServiceDisabled() && electricCapability.isServiceDisabled()
            when {
                whpServiceAvailable -> when (engineType) {
                    EngineType.Electric -> Distance.fromKm(batteryResponse?.remainingCruisingRange)
                    else -> null
                }

                else -> when (engineType) {
                    // Hybrids that fail the charging/measurements test read the electric range
                    // from rangeStatus instead of the battery.
                    EngineType.Electric -> Distance.fromKm(rangeStatus?.electricRange)
                    else -> null
                }
            }
        } else {
            // The last fallback still yields a battery range for Electric when rangeStatus is
            // null.
            null
        } ?: rangeStatus?.resolveDistanceFromResponse(engineType, batteryResponse)
            ?: if (engineType == EngineType.Electric) Distance.fromKm(batteryResponse?.remainingCruisingRange) else null
    }

    /**
     * The three gasoline types share gasolineRange, while Petrol reads its own petrolRange.
     * Electric ignores the receiver and reads the battery response. Invalid yields null.
     */
    private fun RangeStatusResponse.resolveDistanceFromResponse(
        engineType: EngineType,
        batteryResponse: BatteryStatusResponse?,
    ) = when (engineType) {
        EngineType.Gasoline, EngineType.GasolineRegular, EngineType.GasolinePremium -> Distance.fromKm(gasolineRange)
        EngineType.Diesel -> Distance.fromKm(dieselRange)
        EngineType.Electric -> Distance.fromKm(batteryResponse?.remainingCruisingRange)
        EngineType.CNG -> Distance.fromKm(cngRange)
        EngineType.LPG -> Distance.fromKm(lpgRange)
        EngineType.Petrol -> Distance.fromKm(petrolRange)
        EngineType.Invalid -> null
    }

    /**
     * Uses the same priority chain as resolveRangeDistance, but yields charge percentages. For the
     * same hybrid example, Electric reads batteryResponse.currentStateOfChargeCapacity, and other
     * types fall through to fuelLevelByEngine.
     */
    private fun resolveFuelLevel(
        engineType: EngineType,
        fuelLevelStatus: FuelLevelStatusResponse?,
        batteryResponse: BatteryStatusResponse?,
        vehicleTechnicalData: Vehicle,
        vehicleCapabilityStatus: CapabilityStatus
    ): Int? {
        val electricCapability = vehicleCapabilityStatus.getCapabilityById(Capability.Measurements)
        val chargingCapability = vehicleCapabilityStatus.getCapabilityById(Capability.Charging)
        return if (vehicleTechnicalData.type == VehicleType.Hybrid && electricCapability != null && chargingCapability != null) {
            // Hybrids with charging enabled but measurements disabled take the charge level from the battery status
            val whpServiceAvailable =
                !chargingCapability.isServiceDisabled() && electricCapability.isServiceDisabled()
            when {
                whpServiceAvailable -> when (engineType) {
                    EngineType.Electric -> batteryResponse?.currentStateOfChargeCapacity
                    else -> null
                }

                else -> when (engineType) {
                    // In this branch the electric level comes from the fuel level response's
                    // currentSOCPct, not from the battery response.
                    EngineType.Electric -> fuelLevelStatus?.currentSOCPct
                    else -> null
                }
            }
        } else {
            null
        } ?: fuelLevelStatus?.fuelLevelByEngine(engineType, batteryResponse)
            ?: if (engineType == EngineType.Electric) batteryResponse?.currentStateOfChargeCapacity else null
    }

    /**
     * Petrol, all gasoline types, Diesel and LPG share one currentFuelLevelPct; only CNG has its
     * own level. Electric and Invalid ignore the receiver and read the battery charge, which may
     * be null.
     */
    private fun FuelLevelStatusResponse.fuelLevelByEngine(
        engineType: EngineType,
        batteryResponse: BatteryStatusResponse?
    ): Int? = when (engineType) {
        EngineType.Petrol, EngineType.Gasoline, EngineType.GasolineRegular, EngineType.GasolinePremium, EngineType.Diesel, EngineType.LPG -> currentFuelLevelPct
        EngineType.Electric, EngineType.Invalid -> batteryResponse?.currentStateOfChargeCapacity
        EngineType.CNG -> currentCngLevelPct
    }
}
