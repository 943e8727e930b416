/*
 * Returns the repository's display settings flow unchanged, so callers react to later changes.
 */
package com.daldazo.ui.design.preview.domain

import kotlinx.coroutines.flow.Flow

class ObserveDisplaySettingsUseCase(
    private val repository: LocalDisplaySettingsRepository
) {

    operator fun invoke() : Flow<DisplaySettings> {
        return repository.observe()
    }

}
