package technology.veltenor.cat.loyalty.products.base.data.repository

import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.loyalty.products.base.data.datasource.ProductRoutingDataSource
import technology.veltenor.cat.loyalty.products.base.data.models.ProductRoutingBody
import technology.veltenor.cat.loyalty.products.base.data.models.ProductRoutingResponse
import technology.veltenor.cat.loyalty.products.base.domain.repository.ProductRoutingRepository

/**
 * Concrete implementation of [ProductRoutingRepository].
 *
 * This repository encapsulates the data retrieval logic for product routing URLs.
 *
 * @property dataSource The data source responsible for fetching raw product routing data.
 */
class ProductRoutingRepositoryImpl internal constructor(private val dataSource: ProductRoutingDataSource) : ProductRoutingRepository {

    /**
     * Retrieves a product routing URL by delegating the request to the [ProductRoutingDataSource].
     *
     * This implementation calls the data source's `fetch` method, which returns an
     * [Either] containing a [ProductRoutingResponse] or an error. On success the redirect URL
     * is taken from the response; an error is passed on unchanged.
     *
     * @param consentGiven A boolean indicating whether user consent has been granted.
     * @param countryCode The code representing the user's country.
     * @param productName The name of the product for which to retrieve the URL.
     * @param vin The Vehicle Identification Number.
     * @return An [Either] with a [Throwable] on failure or the routing URL [String] on success.
     */
    override suspend fun getProductRoutingUrl(
        consentGiven: Boolean,
        countryCode: String,
        productName: String,
        vin: String
    ): Either<Throwable, String> {
        // Construct the body for the API call.
        val body = ProductRoutingBody(
            consentGiven = consentGiven,
            country = countryCode,
            product = productName,
            vin = vin
        )

        // Fetch data from the data source.
        return when (val result = dataSource.fetch(body)) {
            // If the data source returns an error, propagate it.
            is Either.Left -> result
            // If the data source returns a successful response,
            // map the `redirectUrl` from the response model to the final result.
            is Either.Right -> Either.Right(result.data.redirectUrl)
        }
    }
}
