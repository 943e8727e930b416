/*
 * Runs the callback of a recommendation card action inside a coroutine.
 */
package app.dispatch3

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction

internal class RecommendationCardActionCoroutine(
    private val action: RecommendationCardAction,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every value of variant leads to the same callback invocation.
        when (variant) {
            0 -> action.callback.invoke()

            else -> action.callback.invoke()
        }
    }
}
