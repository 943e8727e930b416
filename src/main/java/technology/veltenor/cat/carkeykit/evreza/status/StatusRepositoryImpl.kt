/*
 * Fetches a vin's key status over HTTP from a configured URL and decodes the response as an
 * envelope. Outcomes are reported as a Result instead of being thrown.
 */
package technology.veltenor.cat.carkeykit.evreza.status

import io.ktor.client.HttpClient
import io.ktor.client.request.url
import technology.cariad.cat.carkeykit.Configuration
import technology.cariad.cat.carkeykit.common.toHttpRequestError
import technology.veltenor.cat.ktor.request.CatKtorException
import technology.veltenor.cat.ktor.request.catRequest
import javax.inject.Inject

class StatusRepositoryImpl @Inject constructor(
    private val httpClient: HttpClient,
    internal val configuration: Configuration
) : StatusRepository {
    override suspend fun getStatus(vin: String): Result<MobileDeviceKeyStatus> {
        val result = httpClient.catRequest<MdkStatusContainer> {
            url(configuration.statusUrl(vin))
        }
        val exception = result.exceptionOrNull()
        if (exception == null) {
            // getOrThrow cannot throw here because the exception was null, and unwrapping data
            // means callers get only the status.
            return Result.success(result.getOrThrow().data)
        }
        // Request failures are mapped to the kit's HTTP request error
        return Result.failure((exception as CatKtorException).toHttpRequestError())
    }
}
