/*
 * Sets the start state of charge in the stored route options. It reads the first value of the
 * options flow, copies it with the new startSoC and writes it back. If that first value is null,
 * it logs an error and does nothing.
 */
package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.domain.routing.Percent

class SaveStartSoCUseCase @Inject constructor(
    private val getRouteOptions: () -> Flow<RouteOptions?>,
    private val updateRouteOptions: suspend (RouteOptions) -> Unit,
) {

    suspend operator fun invoke(soc: Int) {
        val routeOptions = getRouteOptions().firstOrNull()
        if (routeOptions == null) {
            Logger.e("RouteOptions") { "Cannot save start SoC, because route options are not available" }
            return
        }
        updateRouteOptions(
            routeOptions.copy(startSoC = Percent(soc)),
        )
    }
}
