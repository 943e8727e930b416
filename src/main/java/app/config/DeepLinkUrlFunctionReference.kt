/*
 * Adapts a bound GetDeepLinkUrlUseCase into a one-argument function reference that also carries
 * reference metadata.
 */
package app.config

import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class DeepLinkUrlFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs, Any?> {
    /**
     * Casts receiver on each call, so a receiver of any other type throws ClassCastException.
     */
    override fun invoke(args: GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs): Any? =
        (receiver as GetDeepLinkUrlUseCase).invoke(args)
}
