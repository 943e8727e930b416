/*
 * Describes a vehicle's engine as one of three sealed, Serializable variants (electric, combustion
 * or plug-in hybrid), whose levels are optional and default to null.
 */
package technology.veltenor.cat.navigation.ui.core.configuration

import technology.veltenor.cat.navigation.domain.routing.Percent

sealed interface EngineType : java.io.Serializable {
    data class Electric(val currentSoc: Percent? = null) : EngineType

    data class Combustion(val fuelType: FuelType, val fuelLevel: Percent? = null) : EngineType

    /**
     * Combines Combustion's fuel fields with Electric's currentSoc, and each level can be null
     * independently.
     */
    data class PlugInHybrid(
        val fuelType: FuelType,
        val fuelLevel: Percent? = null,
        val currentSoc: Percent? = null
    ) : EngineType
}
