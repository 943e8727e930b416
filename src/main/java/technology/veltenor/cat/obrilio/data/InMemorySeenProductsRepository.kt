/*
 * Stores, per vehicle, the set of product ids already seen, delegating to ProductStorage under a
 * key built from the VIN, so each VIN has its own set and all three methods address the same
 * entry.
 */
package technology.veltenor.cat.obrilio.data

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.obrilio.domain.LocalSeenProductsRepository
import technology.veltenor.cat.vehicle.model.Vin

internal class InMemorySeenProductsRepository(
    private val storage: ProductStorage,
) : LocalSeenProductsRepository {
    override suspend fun load(vin: Vin.Available): Set<String>? {
        val key = ProductStorage.seenProductsList(vin.value)
        return storage.load(key)
    }

    override suspend fun observe(vin: Vin.Available): Flow<Set<String>?> {
        val key = ProductStorage.seenProductsList(vin.value)
        return storage.observe(key)
    }

    override suspend fun store(
        vin: Vin.Available,
        productIds: Set<String>,
    ) {
        val key = ProductStorage.seenProductsList(vin.value)
        // store replaces the whole set rather than adding to it.
        storage.store(key, productIds)
    }
}
