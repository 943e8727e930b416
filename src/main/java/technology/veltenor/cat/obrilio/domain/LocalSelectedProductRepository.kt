/*
 * Declares storage of one selected product id, observable as a nullable Flow.
 */
package technology.veltenor.cat.obrilio.domain

import kotlinx.coroutines.flow.Flow

interface LocalSelectedProductRepository {
    fun observe(): Flow<String?>

    fun store(productId: String)

    fun clear()
}
