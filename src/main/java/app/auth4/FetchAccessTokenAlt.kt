package app.auth4

import com.daldazo.identitykit.IdentityKit
import technology.veltenor.cat.utility.result.Success

class FetchAccessTokenAlt(val kit: IdentityKit) : suspend () -> Success<String> {
    override suspend fun invoke(): Success<String> {
         // Throws NullPointerException when the current token or its access token is missing, so a
         // Success always wraps a non-null string.
         return Success(kit.token().getCurrentToken()?.raw?.accessToken!!)
    }
}
