/*
 * Sends one capabilities query through the repository's HTTP client when invoked, reusing the
 * repository's base URL and access-token provider for each call.
 */
package capabilities.request

import technology.veltenor.cat.capabilitiesfinder.gsdk.CapabilitiesFinderAuthorisationProvider
import technology.veltenor.cat.capabilitiesfinder.gsdk.CapabilitiesFinderRepositoryGsdkImpl
import technology.veltenor.cat.capabilitiesfinder.gsdk.CapabilitiesRequest
import technology.veltenor.cat.httpclient.performRequest

internal class CapabilitiesFetchLambda(
    private val repository: CapabilitiesFinderRepositoryGsdkImpl,
    private val query: String
) {
    /**
     * A new authorisation provider is wrapped around the token provider on every invocation, and
     * the result is whatever performRequest returns.
     */
    suspend operator fun invoke() = repository.httpClient.performRequest(
        CapabilitiesRequest(
            repository.baseUrl,
            CapabilitiesFinderAuthorisationProvider(
                repository.accessTokenProvider
            ),
            query
        )
    )
}
