/*
 * Makes a one-argument function reference whose invoke casts the stored receiver to
 * IdentityKitRefreshTokenUseCase and returns its refreshToken result for the token.
 */
package app.di.definitions

import com.daldazo.repository.token.IdentityKitRefreshTokenUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class RefreshTokenReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
), (String) -> Any? {
    override fun invoke(token: String) = (receiver as IdentityKitRefreshTokenUseCase).refreshToken(token)
}
