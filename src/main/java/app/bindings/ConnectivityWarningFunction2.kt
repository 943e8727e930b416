/*
 * Exposes GetConnectivityWarningUseCase as a zero-argument function reference, and each invoke
 * returns whatever the use case's invoke returns.
 */
package app.bindings

import com.daldazo.domain.app.GetConnectivityWarningUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class ConnectivityWarningFunction2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = (receiver as GetConnectivityWarningUseCase).invoke()
}
