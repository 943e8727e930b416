/*
 * Fetches vehicle capabilities over HTTP through the shared catRequest helper, either for one VIN
 * or for a comma-joined list of VINs. Each call issues a GET against baseUrl and, on failure, tags
 * a contextualized error with the requested identifiers. It then maps the outcome into the
 * module's Success/Failure result, turning every failure into an Http connector error. The list
 * variant also unwraps the response envelope, so callers receive the bare list.
 */
package technology.veltenor.cat.capabilitiesfinder.ktor

import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.VehicleCapabilities
import technology.veltenor.cat.capabilitiesfinder.CapabilitiesFinder
import technology.veltenor.cat.capabilitiesfinder.CapabilitiesFinderRepository
import technology.veltenor.cat.capabilitiesfinder.capabilitiesFinderVehicleIdentifier
import technology.veltenor.cat.ktor.request.catRequest
import technology.veltenor.cat.utility.error.ContextualizedError
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.ContextualizedErrorContextKey
import technology.veltenor.cat.utility.error.withUnderlyingError
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

internal class CapabilitiesFinderRepositoryKtorImpl(
    private val httpClient: HttpClient,
    internal val baseUrl: String
) : CapabilitiesFinderRepository {

    /**
     * Envelope for the multi-VIN response; only its data list reaches callers.
     */
    @Serializable
    data class MultipleVinCapabilitiesResponse(val data: List<VehicleCapabilities>)

    override suspend fun loadCapabilities(
        vin: String
    ): Result<VehicleCapabilities, CapabilitiesFinder.Connector.Error> {
        val requestResult = httpClient.catRequest<VehicleCapabilities> {
            url("$baseUrl/capabilities?vin=$vin")
            method = HttpMethod.Get
        }

        // Tag the error with the requested VIN
        requestResult.exceptionOrNull()?.let {
            if (it is ContextualizedError) {
                // The error's own context is changed in place, so the context read in the fold
                // below already carries the VIN; a null context means nothing is tagged.
                it.context?.set(ContextualizedErrorContextKey.capabilitiesFinderVehicleIdentifier, vin)
            }
        }

        return requestResult.fold(
            onSuccess = { result ->
                Success(result)
            },
            onFailure = {
                val context = (it as? ContextualizedError)?.context
                    ?: ContextualizedErrorContext.withUnderlyingError(it)

                Failure(CapabilitiesFinder.Connector.Error.Http(context))
            }
        )
    }

    override suspend fun loadCapabilities(
        vins: List<String>?
    ): Result<List<VehicleCapabilities>, CapabilitiesFinder.Connector.Error> {
        val requestResult = httpClient.catRequest<MultipleVinCapabilitiesResponse> {
            url("$baseUrl/capabilities")
            // For listOf("A", "B") this sends vins=A,B; a null list gives a null value, which
            // Ktor's parameter() skips, so no vins filter is sent.
            parameter("vins", vins?.joinToString(","))
            method = HttpMethod.Get
        }

        // Tag the error with the requested VINs, if any
        requestResult.exceptionOrNull()?.let {
            // A null or empty list leaves the error untagged because there is no identifier to
            // record.
            if (vins.isNullOrEmpty()) return@let

            if (it is ContextualizedError) {
                it.context?.set(
                    ContextualizedErrorContextKey.capabilitiesFinderVehicleIdentifier,
                    vins.joinToString(",")
                )
            }
        }

        val result: Result<MultipleVinCapabilitiesResponse, CapabilitiesFinder.Connector.Error> =
            requestResult.fold(
                onSuccess = { result ->
                    Success(result)
                },
                onFailure = {
                    val context = (it as? ContextualizedError)?.context
                        ?: ContextualizedErrorContext.withUnderlyingError(it)

                    Failure(CapabilitiesFinder.Connector.Error.Http(context))
                }
            )

        // Success keeps only the envelope's data list, while the error passes through unchanged.
        return when (result) {
            is Success -> Success(result.result.data)
            is Failure -> Failure(result.error)
        }
    }

}
