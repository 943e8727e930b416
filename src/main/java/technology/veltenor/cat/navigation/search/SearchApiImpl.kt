/*
 * Implements SearchApi over RemoteTruffleDataSource: search, brief details, ID lookups and
 * shutdown pass straight through, while details for a search result first choose a provider ID
 * from its meta tokens.
 */
package technology.veltenor.cat.navigation.search

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.search.model.SearchMetaToken
import technology.veltenor.cat.navigation.search.model.SearchQuery
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.search.model.details.BriefPoi
import technology.veltenor.cat.navigation.search.model.details.POI

internal class SearchApiImpl(
    private val remoteDataSource: RemoteTruffleDataSource,
) : SearchApi {
    override suspend fun fetchDetails(id: String, provider: Provider) = remoteDataSource.fetchDetails(id, provider)

    override suspend fun fetchDetails(searchResult: SearchResponse.Result): Result<POI> {
        // A Google ID wins over a VW Group ID; an empty Google value falls through to the VW
        // check, whose value is not checked for emptiness. E.g. GoogleId("") plus VWGroupId("42")
        // gives VW to "42".
        val id = searchResult.metaTokens.find { it is SearchMetaToken.GoogleId }?.value?.takeIf { it.isNotEmpty() }?.let {
            Provider.GOOGLE to it
        } ?: searchResult.metaTokens.find { it is SearchMetaToken.VWGroupId }?.value?.let{
            Provider.VW to it
        }

        // When neither ID is found, the caller gets a failed Result rather than a thrown
        // exception.
        if(id == null) return Result.failure(Exception("Either VWG or Google ID is required"))

        return fetchDetails(id.second, id.first)
    }

    override suspend fun fetchBriefDetails(searchResult: SearchResponse.Result): Result<BriefPoi> = remoteDataSource.fetchBriefDetails(searchResult)

    override suspend fun search(searchQuery: SearchQuery): Flow<SearchResponse.Result> = remoteDataSource.search(searchQuery)

    override fun shutdown() {
        remoteDataSource.shutdown()
    }
}
