/*
 * Adapts four-argument suspend calls to one untyped function type. Index 0 calls
 * GarageUpdateDaemon.shouldUpdate, and any other index calls CouponsOverviewMapper.map. Each
 * argument is cast to the matching parameter type first.
 */
package app.garage

import veltenor.charging.evrovex.kitten.coupons.models.CouponsResponse
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponsOverviewMapper
import com.daldazo.daemons.vehicle.GarageUpdateDaemon
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.enrollment.ActivationStatus

public class AdaptedFunctionRef5(private val index: Int, private val target: Any) : suspend (Any?, Any?, Any?, Any?) -> Any? {
  override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when(index) {
    // In this branch only p3 may be null. A null p1, p2 or p4 throws at its non-null cast.
    0 -> (target as GarageUpdateDaemon).shouldUpdate(p1 as Boolean, p2 as Vehicle, p3 as ActivationStatus?, p4 as Boolean)
    else -> (target as CouponsOverviewMapper).map(p1 as Result<Unit>?, p2 as CouponsResponse?, p3 as String, p4 as Boolean)
  }
}
