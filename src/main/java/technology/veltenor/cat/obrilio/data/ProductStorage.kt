/*
 * Gives the obrilio feature its own named key-value store, created once from the injected factory,
 * and owns the key naming for seen-product sets.
 */
package technology.veltenor.cat.obrilio.data

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.storage.data.KeyValueStorage

/**
 * Passes every call through to one key-value store named "obrilio_product_storage".
 */
internal class ProductStorage(
    factory: KeyValueStorage.Factory,
) : KeyValueStorage {

    private val keyValueStorage = factory.create("obrilio_product_storage")

    companion object {
        // Prefixes the suffix, so "X1" becomes the string-set key "seen_products_X1";
        // InMemorySeenProductsRepository passes the VIN value as the suffix.
        fun seenProductsList(
            suffix: String,
        ) = KeyValueStorage.Key.StringSetKey("seen_products_$suffix")
    }

    override suspend fun clearAll() {
        keyValueStorage.clearAll()
    }

    override suspend fun <T> load(key: KeyValueStorage.Key<T>): T =
        keyValueStorage.load(key)

    override fun <T> observe(key: KeyValueStorage.Key<T>): Flow<T> =
        keyValueStorage.observe(key)

    override suspend fun <T> remove(key: KeyValueStorage.Key<T>) {
        keyValueStorage.remove(key)
    }

    override fun reset() {
        keyValueStorage.reset()
    }

    override suspend fun <T> store(key: KeyValueStorage.Key<T>, value: T) {
        keyValueStorage.store(key, value)
    }
}
