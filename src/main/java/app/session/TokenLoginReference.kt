/*
 * Wraps the repository's suspending login as a suspend function value that maps a login code to a
 * Result holding the AuthToken.
 */
package app.session

import com.daldazo.domain.repository.TokenRepository
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.LoginCode
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * `TokenRepository.login` 的挂起函数引用包装。
 */
class TokenLoginReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, ref: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, ref, flags), suspend (LoginCode) -> Result<AuthToken> {
    /**
     * Returns login's Result unchanged; the receiver must be a TokenRepository.
     */
    override suspend operator fun invoke(code: LoginCode): Result<AuthToken> = (receiver as TokenRepository).login(code)
}
