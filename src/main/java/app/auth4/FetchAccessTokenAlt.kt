/*
 * Returns the IdentityKit's current access token wrapped in Success when invoked; if the current
 * token or its access token is null, !! throws NullPointerException.
 */
package app.auth4

import com.daldazo.identitykit.IdentityKit
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

class FetchAccessTokenAlt(val kit: IdentityKit) : suspend () -> Result<String, SDKError> {
    override suspend fun invoke(): Result<String, SDKError> {
         return Success<String, SDKError>(kit.token().getCurrentToken()?.raw?.accessToken!!)
    }
}
