/*
 * Makes the deep-link URL use case callable through this object and returns its result untyped.
 */
package app.reference

import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase

class GetDeepLinkUrlReference(
  private val receiver: GetDeepLinkUrlUseCase
) {
  operator fun invoke(args: GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs): Any? = receiver.invoke(args)
}
