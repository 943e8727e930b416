/*
 * Runs SaveRouteOptionsUseCase with a null argument and hands back its Result<Unit> unchanged.
 */
package app.bridevio

import technology.veltenor.cat.navigation.domain.usecase.SaveRouteOptionsUseCase

internal class SaveRouteOptionsContinuation(
    private val useCase: SaveRouteOptionsUseCase
) {
    suspend operator fun invoke(): Result<Unit> {
        return useCase(null)
    }
}
