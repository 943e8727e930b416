/*
 * Loads favorite fuel stations through the repository's favorite-stations service and turns any
 * thrown exception into a failed Result.
 */
package app.lambdas3

import com.daldazo.repository.poi.PoisRepositoryImpl
import com.daldazo.service.http.profile.FavoriteStationsResponse
import logging.ErrorLogging
import timber.log.Timber

class FavoriteFuelStationsFetcher(private val repository: PoisRepositoryImpl) {
    suspend fun fetch(): Result<FavoriteStationsResponse> {
        return kotlin.runCatching {
            repository.favoriteStationsService.getFavoriteFuelStations()
        }.onFailure {
            ErrorLogging.logError("Couldn't get favorite fuel stations", it, Timber)
        }
    }
}
