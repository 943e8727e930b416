package technology.veltenor.cat.pellebex

import kotlinx.coroutines.launch
import technology.veltenor.cat.httpclient.AuthorizationProvider
import technology.veltenor.cat.httpclient.AuthorizationProviderResult
import technology.veltenor.cat.utility.coroutines.WorkerScope
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.result.Result

/**
 * Provides the authorization for Connected Vehicle requests.
 *
 * @property accessTokenProvider A callback, that provides a valid access token.
 */
public class PelleBexAuthorizationProvider(
    public val accessTokenProvider: suspend () -> Result<String, SDKError>
) : AuthorizationProvider {
    /**
     * Provides the headers to authorize requests.
     *
     * @param completion The callback that completes with the [result][AuthorizationProviderResult].
     */
    public override fun authorization(
        completion: (AuthorizationProviderResult) -> Unit
    ) {
        // Returns at once because the token provider is a suspend function. The token is fetched
        // in a coroutine on WorkerScope, so completion may run on another thread than the
        // caller's.
        WorkerScope.launch(
            block = AuthorizationHeaderLambda(this, completion)
        )
    }
}
