/*
 * Checks an incoming deeplink against the product-detail template. When it matches and ends in a
 * product id, it stores that id and navigates to the internal product-detail destination. Any
 * other input logs a warning and falls back to Overview.
 */
package technology.veltenor.cat.alvebex.domain

import android.net.Uri
import technology.veltenor.cat.obrilio.domain.SetSelectedProductUseCase
import technology.veltenor.cat.alvebex.model.ObriLioDeeplink
import technology.veltenor.cat.alvebex.model.Overview
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.navigation.model.DeeplinkDestination
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

internal class LaunchObriLioDeeplinkUseCase(
    private val navigate: NavigateUseCase,
    private val setSelectedProduct: SetSelectedProductUseCase,
) : SynchronousUseCase<String, Unit> {
    override fun invoke(input: String) {
        val isValidDeepLink =
            try {
                val parsedTemplate = Uri.parse(ObriLioDeeplink.ProductDetail.deeplink)
                val parsedDeepLink = Uri.parse(input)

                val definitionSegments = parsedTemplate.pathSegments
                val deeplinkSegments = parsedDeepLink.pathSegments

                // The scheme must match exactly, while the host and the literal path segments are
                // compared ignoring case. Trailing "{...}" placeholder segments are dropped from
                // the template, so zip compares only the literal prefix. For example, a template
                // path like products/{id} against PRODUCTS/42 has 2 segments on each side, and
                // products matches PRODUCTS, so the link is valid.
                parsedTemplate.scheme == parsedDeepLink.scheme &&
                    parsedTemplate.host.equals(parsedDeepLink.host, ignoreCase = true) &&
                    deeplinkSegments.size == definitionSegments.size &&
                    definitionSegments
                        .dropLastWhile { it.startsWith("{") && it.endsWith("}") }
                        .zip(deeplinkSegments)
                        .all { (definitionSegment, deeplinkSegment) ->
                            definitionSegment.equals(deeplinkSegment, ignoreCase = true)
                        }
            } catch (e: Exception) {
                // Any parse failure counts as an invalid link instead of propagating to the
                // caller.
                false
            }

        if (!isValidDeepLink) {
            Logger.w("LaunchDeeplinkUseCase", message = { "Invalid deeplink $input" })
            navigate(Overview)
            return
        }

        // Parse Url path
        val segments = Uri.parse(input).pathSegments
        // The last segment sits at the placeholder position. If the path has no segments at all,
        // the id is empty and is rejected below.
        val productId = segments.lastOrNull().orEmpty()
        if (productId.isNotEmpty()) {
            setSelectedProduct(productId)
            navigate(DeeplinkDestination(ObriLioDeeplink.ProductDetail.internal))
        } else {
            Logger.w("LaunchDeeplinkUseCase", message = { "Invalid deeplink $input" })
            navigate(Overview)
        }
    }
}
