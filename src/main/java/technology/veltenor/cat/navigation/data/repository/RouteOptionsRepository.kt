/*
 * Declares how route options are observed as a flow, written, fetched and cleared, with every
 * operation except observation suspending.
 */
package technology.veltenor.cat.navigation.data.repository

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.domain.model.RouteOptions

interface RouteOptionsRepository {

    val routeOptions: Flow<RouteOptions>

    suspend fun update(routeOptions: RouteOptions)

    suspend fun fetch()

    suspend fun clear()
}
