/*
 * Serves vehicle capabilities through the older networking path by handing each single-VIN load to
 * CapabilitiesFetchLambda together with this whole instance, which exposes the HTTP client, base
 * URL, token supplier and connector given at construction.
 */
package technology.veltenor.cat.capabilitiesfinder.gsdk

import android.net.Uri
import capabilities.request.CapabilitiesFetchLambda
import kotlin.NotImplementedError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import technology.veltenor.cat.capabilities.VehicleCapabilities
import technology.veltenor.cat.capabilitiesfinder.CapabilitiesFinder.Connector
import technology.veltenor.cat.capabilitiesfinder.CapabilitiesFinderRepository
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.result.Result

internal class CapabilitiesFinderRepositoryGsdkImpl(
    val httpClient: HttpClient,
    val baseUrl: Uri,
    val accessTokenProvider: suspend () -> Result<String, SDKError>,
    val connector: Connector
): CapabilitiesFinderRepository {
    override suspend fun loadCapabilities(vin: String): Result<VehicleCapabilities, Connector.Error> =
        withContext(Dispatchers.IO) {
            // Runs the fetch on Dispatchers.IO so the caller's dispatcher is not blocked, and
            // returns the lambda's result unchanged.
            return@withContext CapabilitiesFetchLambda(this@CapabilitiesFinderRepositoryGsdkImpl, vin).invoke()
        }

    /**
     * Throws on every call, including for null or empty lists; callers needing several VINs have
     * to call the single-VIN overload once per VIN.
     */
    override suspend fun loadCapabilities(vins: List<String>?): Result<List<VehicleCapabilities>, Connector.Error> {
        throw NotImplementedError("This is not supported for the old networking stack")
    }
}
