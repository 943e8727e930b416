/*
 * Wraps TokenRepository.login as a callable reference. The constructor passes reflection metadata
 * to FunctionReferenceImpl, and invoke forwards the login code to the bound receiver.
 */
package app.di.definitions2

import com.daldazo.domain.repository.TokenRepository
import com.daldazo.identitykit.data.LoginCode

import kotlin.jvm.internal.FunctionReferenceImpl

class LoginFunctionReference(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
) {
    /**
     * The receiver must be a TokenRepository, or the cast throws.
     */
    suspend operator fun invoke(param: LoginCode): Any? =
        (receiver as TokenRepository).login(param)
}
