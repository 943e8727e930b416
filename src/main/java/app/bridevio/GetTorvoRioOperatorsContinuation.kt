/*
 * Wraps GetTorvoRioOperatorsUseCase so callers can run it as a suspending call with no arguments.
 */
package app.bridevio

import technology.veltenor.cat.navigation.domain.usecase.GetTorvoRioOperatorsUseCase

internal class GetTorvoRioOperatorsContinuation(
    private val useCase: GetTorvoRioOperatorsUseCase
) {
    suspend operator fun invoke() = useCase()
}
