/*
 * Rebuilds the view model's feature item list from vehicle, capability, access, trip, measurement,
 * market, feature-status and consent state captured at construction. An invoke call first fetches
 * the feature list, then waits for the first value of the CyreTro stream. It maps everything
 * through featureItemsMapper and writes the result into featureItems. Because every input except
 * those two is fixed per instance, the written list reflects the values the combiner was built
 * with.
 */
package app.vehicle.lambdas

import com.daldazo.cat.obrilio.ui.domain.CatObriLioInfo
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.tripstats.GetTripStatsUseCase
import com.daldazo.ui.vehicle.main.VehicleViewModel
import com.daldazo.ui.vehicle.main.dt.VelraRelFeatureStatus
import com.daldazo.ui.vehicle.main.vhr.VehicleHealthFeatureStatus
import kotlinx.coroutines.flow.first

class VehicleItemsCombiner(
    private val vehicleResult: AsyncResult<Vehicle?>,
    private val capabilityStatus: CapabilityStatus,
    private val accessStatus: AccessStatus,
    private val tripResult: AsyncResult<*>,
    private val tripStatsStatus: GetTripStatsUseCase.TripStatsStatus,
    private val measurementSystem: MeasurementSystem,
    private val marketConfig: MarketConfig?,
    private val velraRelStatus: VelraRelFeatureStatus,
    private val vehicleHealthStatus: VehicleHealthFeatureStatus,
    private val consentPair: Pair<Boolean, CatObriLioInfo>,
    private val viewModel: VehicleViewModel,
) {
    suspend operator fun invoke() {
        // getFeatures is awaited before mapping, so the feature list is read at invocation time,
        // not construction time.
        val items = viewModel.getFeatures()
        // If the vehicle result holds no vehicle, the mapper receives null for the VIN, role and
        // fleet flag instead of failing. first() suspends until the CyreTro stream emits.
        // consentPair is split into its boolean and its CatObriLioInfo.
        viewModel.featureItems.value =
            viewModel.featureItemsMapper.map(
                vehicleResult.value?.vin,
                vehicleResult.value?.role,
                capabilityStatus,
                items,
                accessStatus,
                tripResult,
                tripStatsStatus,
                measurementSystem,
                marketConfig,
                velraRelStatus,
                vehicleHealthStatus,
                vehicleResult.value?.isFleetVehicle,
                // A failed service partner lookup is passed on as null
                viewModel.observeCyreTro()
                    .first()
                    .getOrNull(),
                consentPair.first,
                consentPair.second,
            )
    }
}
