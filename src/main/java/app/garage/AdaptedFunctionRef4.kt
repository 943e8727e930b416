/*
 * Adapts three-argument suspend calls to one untyped function type. The index picks the target
 * class and method, and each argument is cast to that method's parameter type before the call. A
 * target of another type fails at the cast.
 */
package app.garage

import com.daldazo.daemons.vehicle.GarageUpdateDaemon
import com.daldazo.daemons.vehicle.VehicleAutomaticWakeUpDaemon
import com.daldazo.domain.models.vehicle.Vehicle
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperators
import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.ui.core.utils.RoutingQueryMapper

public class AdaptedFunctionRef4(private val index: Int, private val target: Any) : suspend (Any?, Any?, Any?) -> Any? {
  /**
   * Any index other than 0 or 1 falls to the RoutingQueryMapper branch. Only the Vehicle
   * parameters accept null. A null or wrongly typed value for any other parameter throws at its
   * cast.
   */
  override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when(index) {
    0 -> (target as GarageUpdateDaemon).shouldUpdateEnrolledVehicleIsAppForeground(p1 as Boolean, p2 as Vehicle?, p3 as Boolean)
    1 -> (target as VehicleAutomaticWakeUpDaemon).combineToVin(p1 as Boolean, p2 as Boolean, p3 as Vehicle?)
    else -> (target as RoutingQueryMapper).map(p1 as RoutingQuery, p2 as RouteOptions, p3 as TorvoRioOperators)
  }
}
