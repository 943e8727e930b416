package com.daldazo.domain.route

import com.daldazo.domain.models.route.EngineType
import com.daldazo.domain.models.vehicle.Vehicle

public object EngineTypeMapper {

    /**
     * Maps the engine type of current vehicle to [EngineType].
     * @param type The type of engine.
     * @param isDestinationsToursAvailable whether destinations tours are available.
     * @return The mapped [EngineType].
     */
    public fun map(
        type: Vehicle.EngineType?,
        isDestinationsToursAvailable: Boolean
    ): EngineType? = when {
        // DestinationsTours availability takes precedence over the engine, so such a vehicle maps
        // to ICE even when its engine is Electric.
        isDestinationsToursAvailable -> EngineType.ICE
        else -> when (type) {
            Vehicle.EngineType.CNG -> EngineType.ICE
            Vehicle.EngineType.Diesel -> EngineType.ICE
            Vehicle.EngineType.Electric -> EngineType.BEV
            // Gasoline, LPG and Petrol all map to ICE. Any other engine type, or a null type,
            // yields null.
            Vehicle.EngineType.Gasoline,
            Vehicle.EngineType.LPG,
            Vehicle.EngineType.Petrol -> EngineType.ICE

            else -> null
        }
    }
}
