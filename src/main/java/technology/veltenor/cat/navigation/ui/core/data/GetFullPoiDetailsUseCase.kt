package technology.veltenor.cat.navigation.ui.core.data

/**
 * A use case for getting full details of a POI.
 */
interface GetFullPoiDetailsUseCase {
    /**
     * Each lookup starts from a different id source and yields the same Poi.Full shape.
     */
    suspend fun byDestinationId(id: String): Result<Poi.Full>
    suspend fun byGooglePlacesId(id: String): Result<Poi.Full>
    suspend fun bySearchResultId(id: String): Result<Poi.Full>
}
