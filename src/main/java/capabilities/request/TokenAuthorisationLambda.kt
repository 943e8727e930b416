/*
 * Turns the outcome of an access-token lookup into an authorisation result and passes it to a
 * callback instead of returning it. Invoking the object asks the provider's token supplier once,
 * and each of the two outcomes leads to one callback call.
 */
package capabilities.request

import technology.veltenor.cat.capabilitiesfinder.CapabilitiesFinder
import technology.veltenor.cat.capabilitiesfinder.gsdk.CapabilitiesFinderAuthorisationProvider
import technology.veltenor.cat.httpclient.Authorization
import technology.veltenor.cat.httpclient.AuthorizationProviderResult
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.withUnderlyingError
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

internal class TokenAuthorisationLambda(
    private val provider: CapabilitiesFinderAuthorisationProvider,
    private val callback: (AuthorizationProviderResult) -> Unit
) {
    suspend operator fun invoke() {
        callback(
            when (val token = provider.accessTokenProvider()) {
                is Success -> {
                    // A token such as abc becomes a single Authorization header whose value is
                    // Bearer abc.
                    AuthorizationProviderResult.Authorized(
                        Authorization.Headers(
                            mapOf(
                                Header.AUTHORIZATION to "Bearer ${token.result}"
                            )
                        )
                    )
                }

                is Failure -> {
                    // The token error is kept as the underlying error of a TokenProvider connector
                    // error, not thrown.
                    AuthorizationProviderResult.Error(
                        CapabilitiesFinder.Connector.Error.TokenProvider(
                            ContextualizedErrorContext.withUnderlyingError(
                                token.error
                            )
                        )
                    )
                }
            }
        )
    }
}
