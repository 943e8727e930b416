/*
 * Wraps a function reference whose receiver is a GetDeepLinkUrlUseCase, so that calling it with
 * deep-link URL arguments forwards them to that use case.
 */
package app.deeplink

import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class DeepLinkUrlInvoker(
  arity: Int,
  receiver: Any?,
  owner: Class<*>?,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
  Function1<GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs, Any?> {
  /**
   * The receiver must be a GetDeepLinkUrlUseCase; any other receiver, null included, makes the
   * cast throw.
   */
  override fun invoke(args: GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs): Any? =
    (receiver as GetDeepLinkUrlUseCase).invoke(args)
}
