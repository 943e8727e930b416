/*
 * Asks the provider's accessTokenProvider for a token and reports the outcome through the stored
 * callback. On success it reports a Bearer Authorization header, and otherwise an authorization
 * error.
 */
package technology.veltenor.cat.pellebex

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.httpclient.Authorization
import technology.veltenor.cat.httpclient.AuthorizationProviderResult
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.error.withUnderlyingError
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

internal class AuthorizationHeaderLambda(
    private val `$this_authorizeByAccessToken`: PelleBexAuthorizationProvider,
    private val `$onResult`: Function1<AuthorizationProviderResult, Unit>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and this returns Unit. The result reaches the caller only
     * through $onResult.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val accessTokenProvider = this.`$this_authorizeByAccessToken`.accessTokenProvider
        val result = when (val it = accessTokenProvider.invoke()) {
            is Success -> {
                // For a token abc, the header value becomes "Bearer abc", with one space after
                // Bearer.
                AuthorizationProviderResult.Authorized(
                    Authorization.Headers(mapOf(Header.AUTHORIZATION to "Bearer " + `it`.result))
                )
            }

            is Failure -> {
                AuthorizationProviderResult.Error(
                    PelleBex.Error.Authorization(
                        ContextualizedErrorContext.withUnderlyingError(`it`.error as SDKError)
                    )
                )
            }
        }

        this.`$onResult`.invoke(result)
    }
}
