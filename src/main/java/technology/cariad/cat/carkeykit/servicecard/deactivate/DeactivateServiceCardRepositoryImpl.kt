/*
 * Implements service-card deactivation as one POST sent through the injected HttpClient via
 * catRequest. Any exception from the request is cast to CatKtorException and mapped to a
 * CarKeyKitError, and a successful request yields null.
 */
package technology.cariad.cat.carkeykit.servicecard.deactivate

import io.ktor.client.HttpClient
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import technology.cariad.cat.carkeykit.Configuration
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykit.common.toHttpRequestError
import technology.veltenor.cat.ktor.request.CatKtorException
import technology.veltenor.cat.ktor.request.catRequest
import javax.inject.Inject

internal class DeactivateServiceCardRepositoryImpl @Inject constructor(
    private val httpClient: HttpClient,
    private val configuration: Configuration,
) : DeactivateServiceCardRepository {

    // Returns null on success, otherwise the request failure mapped to a CarKeyKitError.
    override suspend fun deactivateServiceCard(vin: String): CarKeyKitError? =
        httpClient.catRequest<Unit> {
            // The vin is placed as the last path segment: vin ABC gives
            // baseUrl/init/servicecard/deactivate/ABC.
            url(urlString = "${configuration.baseUrl}/init/servicecard/deactivate/${vin}")
            // The request sets no body, and the Unit result means only success or failure is
            // checked.
            method = HttpMethod.Post
        }.exceptionOrNull()?.let {
            (it as CatKtorException).toHttpRequestError()
        }

}
