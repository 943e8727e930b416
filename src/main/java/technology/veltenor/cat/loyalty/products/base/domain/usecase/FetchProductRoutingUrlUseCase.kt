package technology.veltenor.cat.loyalty.products.base.domain.usecase

import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.usecase.domain.usecase.SuspendUseCase
import technology.veltenor.cat.loyalty.products.base.domain.repository.ProductRoutingRepository

/**
 * A use case responsible for fetching a routable product URL.
 *
 * This use case retrieves a product's URL based on whether the user has provided consent,
 * the country code and the VIN.
 *
 * It delegates the actual data retrieval to a [ProductRoutingRepository].
 *
 * @param productRoutingRepository The repository to fetch the product routing URL from.
 * @param getCountryCode A provider for the user's country code.
 * @param getVin A provider for the VIN.
 */
internal class FetchProductRoutingUrlUseCase(
    private val productRoutingRepository: ProductRoutingRepository,
    private val getCountryCode: () -> String,
    private val getVin: () -> String
) : SuspendUseCase<FetchProductRoutingUrlUseCase.Params, Either<Throwable, String>> {

    /**
     * Executes the use case to fetch the product routing URL.
     *
     * This function is invoked as a `suspend` operator function, allowing it to be called directly
     * on an instance of the [FetchProductRoutingUrlUseCase] class.
     *
     * @param input The input parameters for the use case, wrapped in a [Params] object.
     * @return An [Either] instance that can represent a `Throwable` on failure or the product URL `String` on success.
     */
    override suspend operator fun invoke(input: Params): Either<Throwable, String> {
        // The VIN and country code are read from the providers on every call, so each request uses
        // their current values. If a provider throws, the exception escapes this function rather
        // than being returned as Either.Left.
        val vin = getVin()
        val countryCode = getCountryCode()
        // The repository's Either is returned as is. Errors are not mapped, retried or wrapped at
        // this level.
        return productRoutingRepository.getProductRoutingUrl(
            consentGiven = input.consentGiven,
            countryCode = countryCode,
            productName = input.productName,
            vin = vin
        )
    }

    /**
     * Encapsulates the parameters required for fetching a product's routing URL.
     *
     * @param consentGiven A boolean indicating whether consent was given.
     * @param countryCode The code of the country.
     * @param productName The name of the product for which to fetch the URL.
     */
    data class Params(
        val consentGiven: Boolean,
        val countryCode: String,
        val productName: String
    )
}
