/*
 * Calls the repository's findGasStations with null, null and false, and returns its Result
 * unchanged.
 */
package app.lambdas3

import com.daldazo.repository.poi.PoisRepositoryImpl

class FindGasStationsContinuation(private val repository: PoisRepositoryImpl) {
    suspend fun run(): Result<*> {
        return repository.findGasStations(null, null, false)
    }
}
