package technology.veltenor.cat.loyalty.products.base.domain.repository

import technology.veltenor.cat.acf.library.either.extensions.Either

/**
 * Defines the contract for fetching product routing information.
 */
interface ProductRoutingRepository {

    /**
     * Retrieves a routable URL for a given product.
     *
     * This suspend function asynchronously fetches a URL for a specific product.
     * The result is encapsulated in an [Either] type
     * to explicitly handle both success (with the URL) and failure (with a [Throwable]).
     *
     * @param consentGiven A boolean indicating whether user consent has been granted.
     * @param countryCode The code representing the user's country.
     * @param productName The name of the product for which to retrieve the URL.
     * @param vin The Vehicle Identification Number.
     * @return An [Either] instance wrapping the result. On success, it holds the
     *         routing URL as a [String]. On failure, it holds the [Throwable]
     *         that caused the operation to fail.
     */
    suspend fun getProductRoutingUrl(consentGiven: Boolean, countryCode: String, productName: String, vin: String): Either<Throwable, String>
}
