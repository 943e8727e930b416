/*
 * Exposes a bound GetDeepLinkUrlUseCase as a one-argument function. Invoke casts the receiver on
 * every call and forwards the GetDeepLinkUrlArgs, so a wrong receiver surfaces only when invoked.
 */
package app.bindings

import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class DeepLinkUrlFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs, Any?> {

    override fun invoke(p1: GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs): Any? =
        (receiver as GetDeepLinkUrlUseCase).invoke(p1)
}
