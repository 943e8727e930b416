/*
 * Presents a bound GetDeepLinkUrlUseCase as a function of GetDeepLinkUrlArgs. Invoke casts the
 * receiver to the use case and returns whatever its invoke returns, typed as Any?.
 */
package app.bindings

import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class DeepLinkUrlFunctionRefAlt(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs, Any?> {
    override fun invoke(p1: GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs): Any? = (receiver as GetDeepLinkUrlUseCase).invoke(p1)
}
