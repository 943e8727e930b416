/*
 * Adapts a stored request into a suspend function of a coroutine scope that sends the request
 * through the wrapper's HTTP client with performRequest and returns its result.
 */
package technology.veltenor.cat.pellebex

import kotlinx.coroutines.CoroutineScope

import technology.veltenor.cat.httpclient.performRequest
import technology.veltenor.cat.utility.result.Result

internal data class RequestPerformer<ResultType>(
    private val gsdk: HttpClientWrapper.Gsdk,
    private val request: PelleBexRequest<ResultType>
) : suspend (CoroutineScope) -> Result<ResultType, PelleBex.Error> {
    override suspend operator fun invoke(scope: CoroutineScope) =
        gsdk.httpClient.performRequest(request)
}
