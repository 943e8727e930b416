/*
 * Suspending provider that returns the IdentityKit's current access token as a Success; the !!
 * throws NullPointerException when there is no token or no access token.
 */
package app.auth4

import com.daldazo.identitykit.IdentityKit
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

class FetchAccessToken(val kit: IdentityKit) : suspend () -> Result<String, SDKError> {
    override suspend fun invoke(): Result<String, SDKError> {

        return Success<String, SDKError>(kit.token().getCurrentToken()?.raw?.accessToken!!)
    }
}
