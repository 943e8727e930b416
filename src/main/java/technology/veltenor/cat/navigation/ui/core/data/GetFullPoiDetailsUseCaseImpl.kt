package technology.veltenor.cat.navigation.ui.core.data

import technology.veltenor.cat.navigation.search.Provider
import technology.veltenor.cat.navigation.search.model.details.POI
import technology.veltenor.cat.navigation.search.utils.googlePlacesId
import technology.veltenor.cat.navigation.search.utils.vwGroupId
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.utils.toFullPoi

/**
 * A use case for getting full details of a POI.
 */
internal class GetFullPoiDetailsUseCaseImpl(
    private val fetchDetails: suspend (id: String, provider: Provider) -> Result<POI>,
    private val getAllDestinationsUseCase: GetAllDestinationsUseCase,
    private val findSearchResultById: suspend (String) -> SearchResultItem?
) : GetFullPoiDetailsUseCase {

    /**
     * Fetch full details of a destination from its [id].
     *
     * **Implementation details:**
     *
     * Resolves [id] to a [Destination]. If a VW Group id is present, the full details are
     * fetched for it; otherwise, falls back to the Google Places id.
     *
     * If neither id is present, or the request fails, falls back to the destination details.
     *
     * @param id ID of destination to fetch.
     * @return a [Result] containing a [Poi.Full] on success; a [Throwable] on failure.
     */
    override suspend fun byDestinationId(id: String): Result<Poi.Full> {
        val failure = IllegalArgumentException("No destination found for id: $id")
        // Reads only the current value of the shared flow; no fetch is made, so an id absent from
        // that snapshot fails.
        val destination = getAllDestinationsUseCase.destinationsFlow.value.findDestinationById(id)
            ?: return Result.failure(failure)

        val vwGroupId: Pair<String, Provider>? = destination.vwPoiReference?.vwGroupId?.let {
            it to Provider.VW
        }
        // Holds whichever id was chosen: the VW Group id wins, and the Google Places id is used
        // only when no VW id exists.
        val googlePlacesId: Pair<String, Provider>? = vwGroupId ?: (destination.googleReference?.placesId?.let {
            it to Provider.GOOGLE
        })
        val poi = destination.toFullPoi()

        if (googlePlacesId == null) {
            return poi?.let { Result.success(it) } ?: Result.failure(failure)
        }

        val (placeId, provider) = googlePlacesId
        val result = fetchDetails(placeId, provider)
        // A failed fetch does not fail the call when the stored destination has its own details;
        // those are returned instead.
        return if (result.isSuccess) {
            Result.success(result.getOrThrow().toFullPoi())
        } else {
            poi?.let { Result.success(it) } ?: Result.failure(result.exceptionOrNull() ?: failure)
        }
    }

    /**
     * Fetch full details of a destination from a Google Places [id].
     *
     * @param id ID of Google Places POI.
     * @return a [Result] containing a [Poi.Full] on success; a [Throwable] on failure.
     */
    override suspend fun byGooglePlacesId(id: String): Result<Poi.Full> {
        val result = fetchDetails(id, Provider.GOOGLE)
        // Fetch failures pass through unchanged; only a successful POI is converted.
        return result.map { it.toFullPoi() }
    }

    /**
     * Fails only when no search result matches id; once found, a result is always returned, using
     * the same VW-first id choice as byDestinationId.
     */
    override suspend fun bySearchResultId(id: String): Result<Poi.Full> {
        val failure = IllegalArgumentException("No search result found for id: $id")
        val searchResultItem = findSearchResultById(id) ?: return Result.failure(failure)
        val vwGroupId: Pair<String, Provider>? = searchResultItem.fullResult.vwGroupId()?.let {
            it to Provider.VW
        }
        val googlePlacesId: Pair<String, Provider>? = vwGroupId ?: (searchResultItem.fullResult.googlePlacesId()?.let {
            it to Provider.GOOGLE
        })
        if (googlePlacesId == null) {
            return Result.success(searchResultItem.fullResult.toFullPoi())
        }

        val (placeId, provider) = googlePlacesId
        val result = fetchDetails(placeId, provider)
        return if (result.isSuccess) {
            // The search result is passed along so the fetched details are converted together with
            // it.
            Result.success(result.getOrThrow().toFullPoi(searchResultItem.fullResult))
        } else {
            // On fetch failure the search result's own data stands in for full details.
            Result.success(searchResultItem.fullResult.toFullPoi())
        }
    }
}
