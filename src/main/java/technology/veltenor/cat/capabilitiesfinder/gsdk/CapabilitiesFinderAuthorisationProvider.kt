/*
 * Adapts a suspending access-token supplier to the callback-style AuthorizationProvider:
 * authorization returns at once and hands this provider and the completion callback to
 * TokenAuthorisationLambda inside a coroutine launched on WorkerScope.
 */
package technology.veltenor.cat.capabilitiesfinder.gsdk

import capabilities.request.TokenAuthorisationLambda
import kotlinx.coroutines.launch
import technology.veltenor.cat.httpclient.AuthorizationProvider
import technology.veltenor.cat.httpclient.AuthorizationProviderResult
import technology.veltenor.cat.utility.coroutines.WorkerScope
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.result.Result

class CapabilitiesFinderAuthorisationProvider(internal val accessTokenProvider: suspend () -> Result<String, SDKError>) : AuthorizationProvider {
    override fun authorization(completion: (AuthorizationProviderResult) -> Unit) {
        val worker = WorkerScope
        // The launched coroutine is not awaited, so callers must not expect the completion to have
        // run by the time authorization returns.
        worker.launch { TokenAuthorisationLambda(this@CapabilitiesFinderAuthorisationProvider, completion).invoke() }
    }
}
