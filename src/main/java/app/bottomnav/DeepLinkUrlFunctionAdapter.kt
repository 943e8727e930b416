/*
 * Adapts a bound reference to a GetDeepLinkUrlUseCase into a one-argument function that forwards
 * its single argument as GetDeepLinkUrlArgs.
 */
package app.bottomnav

import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class DeepLinkUrlFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * If the receiver or argument has a different type, this cast throws a ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = (receiver as GetDeepLinkUrlUseCase).invoke(p1 as GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs)
}
