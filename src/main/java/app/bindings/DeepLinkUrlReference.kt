/*
 * Adapts a bound GetDeepLinkUrlUseCase to a plain, non-suspending one-argument function: each call
 * casts the stored receiver and passes the GetDeepLinkUrlArgs to its invoke, returning that result
 * untyped.
 */
package app.bindings

import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class DeepLinkUrlReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs) -> Any? {

    override fun invoke(
        p1: GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs,
    ): Any? = (receiver as GetDeepLinkUrlUseCase).invoke(p1)
}
