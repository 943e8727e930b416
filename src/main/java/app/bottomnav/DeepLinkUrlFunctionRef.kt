/*
 * Exposes a GetDeepLinkUrlUseCase receiver as an untyped one-argument function whose invoke casts
 * the argument to GetDeepLinkUrlArgs and delegates to the use case.
 */
package app.bottomnav

import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class DeepLinkUrlFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * A null or differently typed receiver makes this cast throw.
     */
    override fun invoke(p1: Any?): Any? = (receiver as GetDeepLinkUrlUseCase).invoke(p1 as GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs)
}
