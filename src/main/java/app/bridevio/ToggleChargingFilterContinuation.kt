/*
 * Invokes ToggleChargingFilterValueForUseCase with a null argument and passes its result straight
 * back to the caller.
 */
package app.bridevio

import technology.veltenor.cat.navigation.domain.usecase.ToggleChargingFilterValueForUseCase

internal class ToggleChargingFilterContinuation(
    private val useCase: ToggleChargingFilterValueForUseCase
) {
    suspend operator fun invoke() = useCase(null)
}
