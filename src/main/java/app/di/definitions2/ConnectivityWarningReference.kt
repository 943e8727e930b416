/*
 * Adapts a GetConnectivityWarningUseCase receiver into a zero-argument Kotlin function reference,
 * so each call of invoke runs the use case's own invoke and returns its result untyped.
 */
package app.di.definitions2

import com.daldazo.domain.app.GetConnectivityWarningUseCase

import kotlin.jvm.internal.FunctionReferenceImpl

class ConnectivityWarningReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
), Function0<Any?> {
    override fun invoke(): Any? = (receiver as GetConnectivityWarningUseCase).invoke()
}
