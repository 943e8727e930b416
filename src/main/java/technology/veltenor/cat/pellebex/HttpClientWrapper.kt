/*
 * Wraps one of two HTTP clients so repositories can choose a stack. Gsdk runs a PelleBexRequest
 * through RequestPerformer on Dispatchers.IO, while Ktor only exposes its Ktor client, marked
 * @PublishedApi for inline callers.
 */
package technology.veltenor.cat.pellebex

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.utility.result.Result

internal sealed class HttpClientWrapper {
    internal class Gsdk(internal val httpClient: HttpClient) : HttpClientWrapper() {
        suspend fun <ResultType> performRequest(request: PelleBexRequest<ResultType>): Result<ResultType, PelleBex.Error> {
            return withContext(Dispatchers.IO, RequestPerformer(gsdk = this, request = request))
        }
    }

    @PublishedApi
    internal class Ktor(@PublishedApi internal val httpClient: io.ktor.client.HttpClient) : HttpClientWrapper()
}
