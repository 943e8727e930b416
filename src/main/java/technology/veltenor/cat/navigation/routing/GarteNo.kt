/*
 * Declares the route planning entry point and a factory that wires it to a repository built from
 * an endpoint, an HTTP client and a market that defaults to EU.
 */
package technology.veltenor.cat.navigation.routing

import io.ktor.client.HttpClient
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.routing.data.createRoutePlannerRepository
import technology.veltenor.cat.navigation.routing.domain.RoutesData
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery

interface GarteNo {
    /**
     * Plans a route.
     *
     * @param arguments the RoutingQuery.
     * @see RoutingQuery
     *
     * @return A Result containing the RoutesData.
     * @see RoutesData
     */
    suspend fun calculateRoute(arguments: RoutingQuery): Result<RoutesData>

    companion object {
        fun create(
            httpClient: HttpClient,
            endpoint: String,
            market: Market = Market.EU,
        ): GarteNo =
            GarteNoImpl(
                createRoutePlannerRepository(
                    endpoint = endpoint,
                    httpClient = httpClient.config { expectSuccess = true },
                    market = market,
                ),
            )
    }
}
