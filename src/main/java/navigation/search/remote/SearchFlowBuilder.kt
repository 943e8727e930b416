/*
 * Turns a SearchQuery into a streaming gRPC search against the nav database source and exposes the
 * responses as a Flow of SearchResult. build fetches a token, maps the query's text, filters,
 * count, distance, optional position and optional bounding box onto a protobuf SearchQuery,
 * ensures the channel is connected, then calls the search stub with bearer credentials. Stream
 * errors go to SearchFlowErrorHandler and each response goes to SearchResponseLogger before
 * mapFlow and filterNotFlow shape the result.
 */
package navigation.search.remote

import de.garnerix.truffles.CoordinateOuterClass
import de.garnerix.truffles.SearchQueryOuterClass
import de.garnerix.truffles.SourceOuterClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import technology.veltenor.cat.navigation.search.RemoteTruffleDataSourceImpl
import technology.veltenor.cat.navigation.search.model.SearchQuery
import technology.veltenor.cat.navigation.search.toJsonString

private class SearchFlowBuilder(
    private val dataSource: RemoteTruffleDataSourceImpl,
    private val query: SearchQuery,
) {
    suspend fun build(): Flow<SearchResult> {
        // Fails with IllegalArgumentException when the token provider returns null, before any
        // request is built or any connection is made.
        val token = requireNotNull(dataSource.tokenProvider()) { "Token must not be null." }
        val credentials = BearerCredentials(token)
        val searchSource = SearchQueryOuterClass.SearchSource.newBuilder()
            .setSource(SourceOuterClass.Source.SOURCE_NAV_DB)
            .build()
        // Latitude and longitude are narrowed to Float; when the query has no position, no
        // position is set on the request.
        val localSearchQuery = query.position?.run {
            CoordinateOuterClass.Coordinate.newBuilder()
                .setLat(latitude.toFloat())
                .setLon(longitude.toFloat())
                .build()
        }
        with(SearchQueryOuterClass.SearchQuery.newBuilder()) {
            addSearchQueries(query.query)
            dataSource.addFilters(this, query.filters, dataSource.searchConfig.oem)
                .setCount(query.count)
                .setMaxDistanceMeters(query.maxDistanceMeters)
                .setMatchingMode(dataSource.matchingMode)
                .setEnvironment(dataSource.environment)
                .addSources(searchSource)
                .also { builder ->
                    if (localSearchQuery != null) {
                        builder.setPosition(localSearchQuery)
                    }
                    // The bounding box is sent as a JSON string; with no bounding box the area
                    // field stays unset.
                    query.boundingBox?.let { boundingBox ->
                        builder.setWithinAreaJSON(boundingBox.toJsonString())
                    }
                }
            dataSource.channelProvider.ensureConnection()
            return dataSource.searchStub
                .withCallCredentials(credentials)
                .search(build())
                .cancellable()
                .catch {
                    SearchFlowErrorHandler()
                        .apply { error = it }
                        .handle()
                }
                .onEach { response ->
                    SearchResponseLogger()
                        .apply { this.response = response }
                        .log()
                }
                .mapFlow()
                .filterNotFlow()
        }
    }
}
