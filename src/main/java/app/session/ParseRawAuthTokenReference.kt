/*
 * Adapts the parseRawAuthToken extension, bound to an IdentityKit receiver, into a function type
 * that turns a raw token into an AuthToken.
 */
package app.session

import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.parseRawAuthToken
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定 IdentityKit receiver 的 [parseRawAuthToken] 函数引用包装。
 */
class ParseRawAuthTokenReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, ref: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, ref, flags), (AuthToken.Raw) -> AuthToken {
    /**
     * Throws ClassCastException if the bound receiver is not an IdentityKit.
     */
    override operator fun invoke(raw: AuthToken.Raw): AuthToken = (receiver as IdentityKit).parseRawAuthToken(raw)
}
