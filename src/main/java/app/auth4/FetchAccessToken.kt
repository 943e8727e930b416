package app.auth4

import com.daldazo.identitykit.IdentityKit
import technology.veltenor.cat.utility.result.Success

class FetchAccessToken(val kit: IdentityKit) : suspend () -> Success<String> {
    override suspend fun invoke(): Success<String> {

        // Throws NullPointerException when there is no current token or it has no access token, so
        // callers never receive a Success wrapping null.
        return Success(kit.token().getCurrentToken()?.raw?.accessToken!!)
    }
}
