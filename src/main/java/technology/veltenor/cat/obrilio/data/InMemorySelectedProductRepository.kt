/*
 * Holds at most one selected product id in memory as a StateFlow: store replaces any earlier id,
 * clear sets it back to null, and observers get the current value on collection.
 */
package technology.veltenor.cat.obrilio.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.obrilio.domain.LocalSelectedProductRepository

internal class InMemorySelectedProductRepository(
) : LocalSelectedProductRepository {

    private val selectedProductId = MutableStateFlow<String?>(null)

    override fun clear() {
        selectedProductId.update { null }
    }

    override fun observe(): Flow<String?> =
        selectedProductId

    override fun store(productId: String) {
        selectedProductId.update { productId }
    }
}
