/*
 * Fetches a VIN's identifier by a GET request to a path under the configured base URL. The shared
 * load helper decodes the body as a VehicleIdentifierContainer, and the Result is then mapped to
 * the inner VehicleIdentifier, so callers never see the envelope.
 */
package technology.veltenor.cat.carkeykit.evreza.vehicleIdentifier

import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import javax.inject.Inject
import technology.veltenor.cat.carkeykit.data.http.load
import technology.cariad.cat.carkeykit.di.Configuration

/**
 * Repository loading the vehicle identifier for a VIN from the backend.
 */
internal class VehicleIdentifierRepositoryImpl @Inject constructor(
    private val httpClient: HttpClient,
    private val configuration: Configuration
) : VehicleIdentifierRepository {

    override suspend fun getVehicleIdentifier(vin: String): Result<VehicleIdentifier> {
        // Only 200 OK is passed to load as an accepted status.
        val validStatusCodes = setOf(HttpStatusCode.OK)
        return httpClient.load<VehicleIdentifierContainer>(validStatusCodes) { client ->
            val urlString = configuration.baseUrl + "/user/v1/mobiledevicekeys/" + vin + "/identifier"
            client.request {
                url(urlString)
                method = HttpMethod.Get
            }
        }.map { container ->
            container.data
        }
    }
}
