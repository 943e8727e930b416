package technology.veltenor.cat.navigation.search

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.search.model.SearchConfig
import technology.veltenor.cat.navigation.search.model.SearchQuery
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.search.model.details.BriefPoi
import technology.veltenor.cat.navigation.search.model.details.POI

/**
 * Get instances through createSearchApi, because the implementation is internal.
 */
interface SearchApi {
    /**
     * Fetch details for a specific POI
     *
     * @param id The POI id
     * @param provider The provider of the POI
     *
     * @return A [POI] object with the details of the POI
     */
    suspend fun fetchDetails(id: String, provider: Provider): Result<POI>
    /**
     * Fetch details for a search result
     *
     * @param searchResult The search result to fetch details for
     *
     * @return A [POI] object with the details of the POI
     */
    suspend fun fetchDetails(searchResult: SearchResponse.Result): Result<POI>
    /**
     * Fetch partial details for a search result
     *
     * @param searchResult The search result to fetch details for
     *
     * @return A [BriefPoi] object with the details of the POI
     */
    suspend fun fetchBriefDetails(searchResult: SearchResponse.Result): Result<BriefPoi>
    /**
     * Search for POIs
     *
     * @param searchQuery The search query
     *
     * @return A [Flow] of [SearchResponse.Result] objects
     */
    suspend fun search(searchQuery: SearchQuery): Flow<SearchResponse.Result>
    /**
     * Shutdown the search api
     */
    fun shutdown()
}

/**
 * This builds the default stack. The gRPC channel connects to searchConfig.address on fixed port
 * 443 with CustomHeaderInterceptor attached. The same config is also passed to the data source.
 */
fun createSearchApi(tokenProvider: GetTokenProvider, searchConfig: SearchConfig): SearchApi = SearchApiImpl(RemoteTruffleDataSourceImpl(tokenProvider, GrpcChannelProviderImpl(searchConfig.address, 443, CustomHeaderInterceptor), searchConfig))
