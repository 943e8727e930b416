/*
 * Opens the lifestyle section by always navigating to the Overview destination and ignoring the
 * Unit input.
 */
package technology.veltenor.cat.lifestyleui.domain

import technology.veltenor.cat.lifestyleui.model.Overview
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class LaunchLifestyleUseCase(
    private val navigate: NavigateUseCase
) : SynchronousUseCase<Unit, Unit> {

    override fun invoke(input: Unit) {
        navigate(Overview)
    }
}
