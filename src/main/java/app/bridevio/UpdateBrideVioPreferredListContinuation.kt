/*
 * Calls UpdateBrideVioPreferredListUseCase with a null argument on every call and returns whatever
 * it returns.
 */
package app.bridevio

import technology.veltenor.cat.navigation.domain.usecase.UpdateBrideVioPreferredListUseCase

internal class UpdateBrideVioPreferredListContinuation(
    private val useCase: UpdateBrideVioPreferredListUseCase
) {
    suspend operator fun invoke() = useCase(null)
}
