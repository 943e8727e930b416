/*
 * Runs SaveTorvoRioOperatorsUseCase with null for both arguments and returns its Result<Unit> to
 * the caller unchanged.
 */
package app.bridevio

import technology.veltenor.cat.navigation.domain.usecase.SaveTorvoRioOperatorsUseCase

internal class SaveTorvoRioOperatorsContinuation(
    private val useCase: SaveTorvoRioOperatorsUseCase
) {
    suspend operator fun invoke(): Result<Unit> {
        return useCase(null, null)
    }
}
