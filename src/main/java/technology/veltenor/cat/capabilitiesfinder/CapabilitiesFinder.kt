/*
 * Wraps a CapabilitiesFinderRepository that the chosen constructor picks: one uses the HttpClient,
 * base URI and token provider, the other a Ktor client and base URL string. Both load calls pass
 * straight through to that repository, and their failures come back as the Connector's Error
 * subtypes. The capabilitiesProvider property turns the single-VIN load into a function whose
 * failures are typed as SDKError.
 */
package technology.veltenor.cat.capabilitiesfinder

import android.net.Uri
import technology.veltenor.cat.capabilities.VehicleCapabilities
import technology.veltenor.cat.capabilitiesfinder.gsdk.CapabilitiesFinderRepositoryGsdkImpl
import technology.veltenor.cat.capabilitiesfinder.ktor.CapabilitiesFinderRepositoryKtorImpl
import technology.veltenor.cat.httpclient.ConnectorError
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.rccutility.BFFError
import technology.veltenor.cat.utility.error.ContextualizedError
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.error.settingUnderlyingError
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Provides access to the CapabilitiesFinder service.
 */
interface CapabilitiesFinder {
    class Connector {

        /**
         * Creates a CapabilitiesFinder based on basic network parameters.
         * @param httpClient An HttpClient.
         * @param baseURL The URL to the CapabilitiesFinder REST API.
         * @param accessTokenProvider The token provider.
         */

        @Deprecated("Use the other initializer with ktor Http client, to be deleted with CATS-1012")
        constructor(
            httpClient: HttpClient,
            baseURL: Uri,
            accessTokenProvider: suspend () -> Result<String, SDKError>
        ) {
            // Passes this Connector to the repository while the constructor is still running,
            // before the repository field itself is assigned.
            repository = CapabilitiesFinderRepositoryGsdkImpl(
                httpClient = httpClient,
                baseUrl = baseURL,
                accessTokenProvider = accessTokenProvider,
                connector = this
            )
        }

        constructor (httpClient: io.ktor.client.HttpClient, baseUrl: String) {
            repository = CapabilitiesFinderRepositoryKtorImpl(httpClient = httpClient, baseUrl = baseUrl)
        }

        /**
         * Set by whichever constructor runs, and both load calls delegate to it.
         */
        private val repository: CapabilitiesFinderRepository

        /**
         * The getter builds a new lambda on each read. It re-wraps Success and Failure so that a
         * Connector.Error result fits the wider Result<VehicleCapabilities, SDKError> type.
         */
        val capabilitiesProvider: suspend (vin: String) -> Result<VehicleCapabilities, SDKError>
            get() = { vin ->
                when (val result = loadCapabilities(vin = vin)) {
                    is Success -> Success(result.result)
                    is Failure -> Failure(result.error)
                }
            }

        suspend fun loadCapabilities(
            vin: String
        ): Result<VehicleCapabilities, Error> {
            return repository.loadCapabilities(vin = vin)
        }

        /**
         * With the default, null is passed on unchanged, and the repository decides what a missing
         * list means.
         */
        suspend fun loadCapabilities(
            vins: List<String>? = null
        ): Result<List<VehicleCapabilities>, Error> {
            return repository.loadCapabilities(vins = vins)
        }

        sealed class Error(override val context: ContextualizedErrorContext) : ContextualizedError, ConnectorError {

            class Http(
                context: ContextualizedErrorContext
            ) : Error(context = context)

            /**
             * The BFF error is also stored as the underlying error in the context, so it can be
             * reached through bffError or through the context.
             */
            class BFF(
                val bffError: BFFError,
                context: ContextualizedErrorContext
            ) : Error(
                context = context.settingUnderlyingError(error = bffError)
            )

            class TokenProvider(
                context: ContextualizedErrorContext
            ) : Error(context = context)

            /**
             * Picks ContextualizedError's description explicitly, which fixes the supertype
             * implementation this class exposes.
             */
            override val description: String
                get() = super<ContextualizedError>.description
        }
    }
}
