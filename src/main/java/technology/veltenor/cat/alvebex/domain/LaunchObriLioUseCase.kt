/*
 * Starts the flow by navigating straight to Overview; the Unit input is ignored, and no state is
 * read or stored.
 */
package technology.veltenor.cat.alvebex.domain

import technology.veltenor.cat.alvebex.model.Overview
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

internal class LaunchObriLioUseCase(
    private val navigate: NavigateUseCase,
) : SynchronousUseCase<Unit, Unit> {
    override fun invoke(input: Unit) {
        navigate(Overview)
    }
}
