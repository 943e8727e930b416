/*
 * Holds one VIN in memory, starting as Vin.Undefined; store replaces it, load reads it at once,
 * and observe streams it read-only.
 */
package technology.veltenor.cat.vehicle.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.vehicle.domain.LocalVinRepository
import technology.veltenor.cat.vehicle.model.Vin

class InMemoryVinRepository : LocalVinRepository {
    private val vinState = MutableStateFlow<Vin>(Vin.Undefined)

    override fun load(): Vin = vinState.value

    override fun observe(): Flow<Vin> = vinState.asStateFlow()

    /**
     * Storing a VIN equal to the current one emits nothing new, as the state flow drops equal
     * values.
     */
    override fun store(vin: Vin) = vinState.update { vin }
}
