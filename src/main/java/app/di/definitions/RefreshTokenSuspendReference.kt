/*
 * Makes a suspending one-argument function reference whose invoke casts the stored receiver to
 * TokenRepository and returns its refreshToken result for the argument.
 */
package app.di.definitions

import com.daldazo.domain.repository.TokenRepository
import kotlin.jvm.internal.FunctionReferenceImpl

class RefreshTokenSuspendReference(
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
), suspend (String) -> Any? {
    override suspend fun invoke(p1: String) = (receiver as TokenRepository).refreshToken(p1)
}
