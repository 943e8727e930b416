/*
 * Contract for sending a product routing request. Failures come back as an Either.Left value, as
 * the implementation shows.
 */
package technology.veltenor.cat.loyalty.products.base.data.datasource

import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.loyalty.products.base.data.models.ProductRoutingBody
import technology.veltenor.cat.loyalty.products.base.data.models.ProductRoutingResponse

internal interface ProductRoutingDataSource {
    suspend fun fetch(body: ProductRoutingBody): Either<Throwable, ProductRoutingResponse>
}
