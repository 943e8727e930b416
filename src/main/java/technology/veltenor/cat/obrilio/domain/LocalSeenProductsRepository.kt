/*
 * Declares suspending storage of seen product ids per Available vin, where both observe's flow and
 * load may be null.
 */
package technology.veltenor.cat.obrilio.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.vehicle.model.Vin

interface LocalSeenProductsRepository {
    suspend fun observe(vin: Vin.Available): Flow<Set<String>?>?

    suspend fun load(vin: Vin.Available): Set<String>?

    suspend fun store(vin: Vin.Available, productIds: Set<String>)
}
