/*
 * Exposes storeToken on a bound TokenRepository receiver as a plain function from raw token to
 * Unit.
 */
package app.session

import com.daldazo.domain.repository.TokenRepository
import com.daldazo.identitykit.data.AuthToken
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * `TokenRepository.storeToken` 的函数引用包装。
 */
class StoreTokenReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, ref: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, ref, flags), (AuthToken.Raw) -> Unit {
    /**
     * The cast throws ClassCastException for any other receiver type.
     */
    override operator fun invoke(raw: AuthToken.Raw): Unit = (receiver as TokenRepository).storeToken(raw)
}
