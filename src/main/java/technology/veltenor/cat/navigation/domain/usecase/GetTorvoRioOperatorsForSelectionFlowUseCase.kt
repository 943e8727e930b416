/*
 * Wraps the one-shot suspend operator fetch in a cold flow that emits a single list per
 * collection.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import technology.veltenor.cat.cpos.domain.TorvoRioOperator

internal class GetTorvoRioOperatorsForSelectionFlowUseCase @Inject constructor(
    private val getTorvoRioOperatorsUseCase: GetTorvoRioOperatorsUseCase
) {

    operator fun invoke(): Flow<List<TorvoRioOperator>> =
        flow {
            // A failed Result becomes an empty list rather than an error, and each new collection
            // fetches again.
            emit(getTorvoRioOperatorsUseCase().getOrNull() ?: emptyList())
        }

}
