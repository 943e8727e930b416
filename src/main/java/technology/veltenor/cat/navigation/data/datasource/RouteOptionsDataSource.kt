/*
 * Declares the contract for observing, replacing and resetting the stored route options.
 */
package technology.veltenor.cat.navigation.data.datasource

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.domain.model.RouteOptions

interface RouteOptionsDataSource {

	val data: Flow<RouteOptions>

	suspend fun update(updatedRouteOptions: RouteOptions)

	suspend fun clear()
}
