/*
 * Defines the public search entry point, which mirrors the remote data source's operations.
 * createSearchApi wires the stack together: a channel to the configured address on port 443 that
 * carries the request-id interceptor, then the remote source built on that channel with the token
 * provider and config, then SearchApiImpl on top.
 */
package technology.veltenor.cat.navigation.search

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.search.model.SearchConfig
import technology.veltenor.cat.navigation.search.model.SearchQuery
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.search.model.details.BriefPoi
import technology.veltenor.cat.navigation.search.model.details.POI

interface SearchApi {
    suspend fun search(searchQuery: SearchQuery): Flow<SearchResponse.Result>

    suspend fun fetchDetails(searchResult: SearchResponse.Result): Result<POI>

    suspend fun fetchBriefDetails(searchResult: SearchResponse.Result): Result<BriefPoi>

    suspend fun fetchDetails(
        id: String,
        provider: Provider,
    ): Result<POI>

    fun shutdown()
}

fun createSearchApi(tokenProvider: GetTokenProvider, searchConfig: SearchConfig): SearchApi = SearchApiImpl(RemoteTruffleDataSourceImpl(tokenProvider, GrpcChannelProviderImpl(searchConfig.address, 443, CustomHeaderInterceptor), searchConfig))
