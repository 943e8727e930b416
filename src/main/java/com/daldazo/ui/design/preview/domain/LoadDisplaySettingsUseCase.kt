/*
 * Returns the repository's current display settings once, without observing later changes.
 */
package com.daldazo.ui.design.preview.domain

class LoadDisplaySettingsUseCase(private val repository: LocalDisplaySettingsRepository) {

    operator fun invoke(): DisplaySettings = repository.load()

}
