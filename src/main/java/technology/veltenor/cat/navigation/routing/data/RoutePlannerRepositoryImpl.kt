package technology.veltenor.cat.navigation.routing.data

import io.ktor.client.HttpClient
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.routing.domain.RoutesData
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.routing.network.model.toRoutesData

/**
 * Plans EV routes for queries that carry a BEV configuration and ICE routes for all others, and
 * maps the route DTOs to [RoutesData]. A failure of the data source is passed on unchanged.
 */
@OptIn(InternalApi::class)
internal class RoutePlannerRepositoryImpl(
    private val evRoutePlannerDataSource: EVRoutePlannerDataSource,
    private val iceRoutePlannerDataSource: ICERoutePlannerDataSource,
) : RoutePlannerRepository {

    override suspend fun planRoute(routingQuery: RoutingQuery): Result<RoutesData> {
        val routes = if (routingQuery.bevConfiguration != null) {
            evRoutePlannerDataSource.fetchEVRoute(routingQuery)
        } else {
            iceRoutePlannerDataSource.fetchICERoute(routingQuery)
        }
        return routes.map { it.toRoutesData(routingQuery) }
    }
}

/**
 * Builds the route planner on [endpoint] (which must end with a slash) for [market].
 */
@OptIn(InternalApi::class)
internal fun createRoutePlannerRepository(
    endpoint: String,
    httpClient: HttpClient,
    market: Market,
): RoutePlannerRepository = RoutePlannerRepositoryImpl(
    evRoutePlannerDataSource = EVRoutePlannerDataSourceImpl(endpoint, httpClient, market),
    iceRoutePlannerDataSource = ICERoutePlannerDataSourceImpl(endpoint, httpClient, market),
)
