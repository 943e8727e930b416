package app.mapcontrol

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.filters.CombustionFilters
import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.VehicleStatus

internal class PreferredFuelTypeLambda {
    /**
     * Filters the user has applied win over the vehicle, and only the first selected fuel type is
     * returned. With none applied, the first engine of the vehicle status decides. The value must
     * be a VehicleStatus or null, because any other type fails the cast.
     */
    suspend operator fun invoke(
        recentScreenState: AsyncResult<*>,
        filtersState: MapFilterBundle
    ): CombustionFilters.FuelType? {

        if (filtersState.combustionFilters.fuelTypes.isEmpty()) {

            /*
             * If the users has no applied the any filters so far we refer to the vehicle status
             * to pick the preferred fuel type based on the vehicle.
             */
            return when ((recentScreenState.value as VehicleStatus?)?.rangeStatus?.engines?.firstOrNull()?.type) {
                // Regular and premium gasoline both map to Super.
                Vehicle.EngineType.GasolineRegular,
                Vehicle.EngineType.GasolinePremium -> {
                    CombustionFilters.FuelType.Super
                }

                Vehicle.EngineType.Diesel -> {
                    CombustionFilters.FuelType.Diesel
                }

                else -> {
                    /*
                     * Any other engine type, or no known engine, has no preferred fuel type
                     */
                    null
                }
            }
        } else {
            /*
             * From the filtersState applied return the first fuelTypes filter set
             */
            return filtersState.combustionFilters.fuelTypes.firstOrNull()
        }
    }

}
