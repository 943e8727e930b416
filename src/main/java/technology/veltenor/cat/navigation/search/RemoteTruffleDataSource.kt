/*
 * Declares the contract of the remote search source and the protobuf helpers used around it. The
 * helpers build category filters, log a raw search response, write a bounding box as a JSON
 * polygon, and turn a protobuf search result into the domain SearchResponse.Result. Searches
 * stream results as a flow. Detail lookups return a Result, which carries either the value or the
 * failure.
 */
package technology.veltenor.cat.navigation.search

import de.garnerix.truffles.CoordinateOuterClass
import de.garnerix.truffles.MetaTokenOuterClass
import de.garnerix.truffles.SearchFilterOuterClass
import de.garnerix.truffles.SearchResponseOuterClass
import de.garnerix.truffles.SearchResultOuterClass
import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.navigation.domain.BoundingBox
import technology.veltenor.cat.navigation.domain.northwest
import technology.veltenor.cat.navigation.domain.southeast
import technology.veltenor.cat.navigation.search.model.SearchCoordinate
import technology.veltenor.cat.navigation.search.model.SearchQuery
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.search.model.details.BriefPoi
import technology.veltenor.cat.navigation.search.model.details.POI
import technology.veltenor.cat.navigation.search.model.toSearchEntryFlag
import technology.veltenor.cat.navigation.search.model.toSearchEntryType
import technology.veltenor.cat.navigation.search.model.toSearchMetaToken
import technology.veltenor.cat.navigation.search.model.toSearchToken

/**
 * Details can be fetched in full or brief form from an earlier search result, or in full from an
 * id with its provider.
 */
interface RemoteTruffleDataSource {
    suspend fun search(searchQuery: SearchQuery): Flow<SearchResponse.Result>

    suspend fun fetchDetails(searchResult: SearchResponse.Result): Result<POI>

    suspend fun fetchBriefDetails(searchResult: SearchResponse.Result): Result<BriefPoi>

    suspend fun fetchDetails(
        id: String,
        provider: Provider,
    ): Result<POI>

    fun shutdown()

    companion object {
        // JSON filter asking only for entries that are available now. The inner quotes are escaped
        // so the constant stays valid JSON.
        const val DOPI_FILTER_AVAILABLE_NOW = "{\"available\": true}"
        // Same value as the port createSearchApi passes to the channel provider.
        const val TRUFFLES_GRPC_PORT = 443
    }
}

// Adds one category meta token filter per given category id.
internal fun SearchFilterOuterClass.SearchFilter.Builder.addCPOFilters(
    categoryIds: List<String>,
): SearchFilterOuterClass.SearchFilter.Builder {
    // An empty list adds nothing. Duplicate ids add duplicate filters, because nothing is
    // deduplicated here.
    categoryIds.forEach { categoryId ->
        addMetaTokenBasedFilters(
            MetaTokenOuterClass.MetaToken
                .newBuilder()
                .setType(MetaTokenOuterClass.MetaToken.Type.CATEGORY_ID)
                .setValue(categoryId)
                .build(),
        )
    }
    // Returns the same builder so the call can chain with other builder setters.
    return this
}

/**
 * Each optional part is checked with its has-method before it is read. A response with only a
 * suggestion therefore logs just that line, not a default search result.
 */
private fun debugOutput(response: SearchResponseOuterClass.SearchResponse) {
    if (response.hasSearchResult()) {
        Logger.d { "Search result received" }
        Logger.d { "Entry type: ${response.searchResult.entryType}" }
        Logger.d { "Result counter: ${response.searchResult.resultCounter}" }
        Logger.d { "Coordinates: ${response.searchResult.coordinatesList}" }
        Logger.d { "Tokens: ${response.searchResult.tokensList}" }
        Logger.d { "Meta tokens: ${response.searchResult.metaTokensList}" }
        Logger.d { "Entry flags: ${response.searchResult.entryFlagsList}" }
    }
    if (response.hasSuggestion()) {
        Logger.d { "Suggestion: ${response.suggestion}" }
    }
    if (response.hasConflictMatch()) {
        Logger.d { "Conflict match: ${response.conflictMatch}" }
    }
}

// Serializes the four corners (northwest, southwest, southeast, northeast) as a bbox polygon.
private fun BoundingBox.toJsonString(): String =
    "{\"bbox\":[[${northwest.latitude},${northwest.longitude}]," +
        "[${southwest.latitude},${southwest.longitude}]," +
        "[${southeast.latitude},${southeast.longitude}]," +
        "[${northeast.latitude},${northeast.longitude}]]}"

/**
 * Converts each coordinate, token, meta token and entry flag to its domain type, and keeps list
 * order for coordinates and tokens. Entry flags become a set, so a flag repeated in the response
 * appears once.
 */
internal fun SearchResultOuterClass.SearchResult.toSearchResult(): SearchResponse.Result =
    SearchResponse.Result(
        coordinatesList.map { coordinate ->
            SearchCoordinate(
                coordinate.lat.toDouble(),
                coordinate.lon.toDouble(),
                when (coordinate.type) {
                    // The protobuf INPRECISE type maps to IMPRECISE. Any other type, including
                    // values this build doesn't recognize, becomes UNDEFINED.
                    CoordinateOuterClass.Coordinate.Type.DEFAULT -> SearchCoordinate.Type.DEFAULT
                    CoordinateOuterClass.Coordinate.Type.ACCESS_POINT -> SearchCoordinate.Type.ACCESS_POINT
                    CoordinateOuterClass.Coordinate.Type.INPRECISE -> SearchCoordinate.Type.IMPRECISE
                    else -> SearchCoordinate.Type.UNDEFINED
                },
                coordinate.name,
            )
        },
        tokensList.map { it.toSearchToken() },
        metaTokensList.map { it.toSearchMetaToken() },
        entryFlagsList.map { it.toSearchEntryFlag() }.toSet(),
        entryType.toSearchEntryType(),
        resultCounter,
    )
