/*
 * Sends an HTTP DELETE to the pairings resource of the given VIN through the shared Ktor client.
 * The outcome becomes a nullable error: null when the request succeeds, otherwise the request's
 * exception converted by toHttpRequestError.
 */
package technology.cariad.cat.carkeykit.evreza.unpairing

import io.ktor.client.HttpClient
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

import technology.cariad.cat.carkeykit.Configuration
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykit.common.toHttpRequestError
import technology.veltenor.cat.ktor.request.CatKtorException
import technology.veltenor.cat.ktor.request.catRequest

internal class UnpairingRepositoryImpl(
    private val httpClient: HttpClient,
    internal val configuration: Configuration,
) : UnpairingRepository {

    override suspend fun unpairOwnerDevice(vin: String): CarKeyKitError? {
        val result = httpClient.catRequest<Unit> {
            method = HttpMethod.Delete
            url(this@UnpairingRepositoryImpl.url(vin))
            contentType(ContentType.Application.Json)
        }
        // No error on success; failures are mapped to an HTTP request error.
        val exception = result.exceptionOrNull() ?: return null
        return (exception as CatKtorException).toHttpRequestError()
    }

    /**
     * Builds the path under the configured base URL without encoding the VIN; for baseUrl "base"
     * and vin "ABC" it yields "base/ABC/pairings".
     */
    private fun url(vin: String) = "${configuration.baseUrl}/$vin/pairings"
}
