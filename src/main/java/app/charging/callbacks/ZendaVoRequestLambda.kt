/*
 * Calls one of three card functions on ZendaVoOverviewViewModel for cardId, chosen by variant. The
 * returned result is passed to handleSuccess or handleFail.
 */
package app.charging.callbacks

import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoPostRequest
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewViewModel

class ZendaVoRequestLambda(
    val viewModel: ZendaVoOverviewViewModel,
    val cardId: String,
    val variant: Int,
) {
    suspend fun run() {
        val result = when (variant) {
            // Variant 0 and variant 1 pass the raw cardId. Any other value wraps it in
            // ZendaVoPostRequest(cardId, true).
            0 -> viewModel.firstCardIdFunction(cardId)
            1 -> viewModel.secondCardIdFunction(cardId)
            else -> viewModel.requestFunction(ZendaVoPostRequest(cardId, true))
        }
        // Both handlers are registered on the same result, but only the one matching its outcome
        // runs.
        result.onSuccess { viewModel.handleSuccess(it) }
        result.onFailure { viewModel.handleFail(it) }
    }
}
