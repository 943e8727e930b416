/*
 * Calls UpdateMapSettingsValueUseCase with fixed arguments, null and false, and returns its result
 * unchanged.
 */
package app.bridevio

import technology.veltenor.cat.navigation.domain.usecase.UpdateMapSettingsValueUseCase

internal class UpdateMapSettingsContinuation(
    private val useCase: UpdateMapSettingsValueUseCase
) {
    suspend operator fun invoke() = useCase(null, false)
}
