/*
 * Calls the repository's findChargingStations with both arguments null and returns its
 * nullable-list Result unchanged.
 */
package app.lambdas3

import com.daldazo.domain.models.pois.ChargingStation
import com.daldazo.repository.poi.PoisRepositoryImpl

class FindChargingStationsContinuation(private val repository: PoisRepositoryImpl) {
    suspend fun run(): Result<List<ChargingStation>?> {
        return repository.findChargingStations(null, null)
    }
}
