/*
 * Contract for one VIN store: a synchronous read and write, plus a flow of its values.
 */
package technology.veltenor.cat.vehicle.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.vehicle.model.Vin

interface LocalVinRepository {
    fun load(): Vin
    fun store(vin: Vin)
    fun observe(): Flow<Vin>
}
