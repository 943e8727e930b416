/*
 * Calls UpdateChargingPowerTypeInChargingFilterUseCase with null as its argument, giving callers a
 * suspending call that takes no input.
 */
package app.bridevio

import technology.veltenor.cat.navigation.domain.usecase.UpdateChargingPowerTypeInChargingFilterUseCase

internal class UpdateChargingPowerTypeContinuation(
    private val useCase: UpdateChargingPowerTypeInChargingFilterUseCase
) {
    suspend operator fun invoke() = useCase(null)
}
