/*
 * Opens the URL carried by an OpenUrl side effect through the injected UriHandler; any other side
 * effect throws NoWhenBranchMatchedException.
 */
package app.preview

import androidx.compose.ui.platform.UriHandler
import kotlin.coroutines.Continuation
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductSideEffect

class OpenUrlSideEffectHandler(
    private val uriHandler: UriHandler,
) : Function2<LoyaltyProductSideEffect, Continuation<Unit>, Any?> {
    override fun invoke(
        sideEffect: LoyaltyProductSideEffect,
        continuation: Continuation<Unit>,
    ): Any? {
        when (sideEffect) {
            is LoyaltyProductSideEffect.OpenUrl -> uriHandler.openUri(sideEffect.url)
            else -> throw NoWhenBranchMatchedException()
        }
        // Returning Unit directly means the call finishes at once and never suspends.
        return Unit
    }
}
