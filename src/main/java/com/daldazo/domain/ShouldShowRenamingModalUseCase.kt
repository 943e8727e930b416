/*
 * Decides whether the app-rename modal should appear: only when the remote AppRenameEnabled flag
 * is true and the app repository reports the modal as not yet shown.
 */
package com.daldazo.domain

import com.daldazo.domain.models.remoteconfig.AppRenameEnabled
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.config.ConfigRepository

class ShouldShowRenamingModalUseCase(
    private val configRepository: ConfigRepository,
    private val appRepository: AppRepository
) {
    /**
     * Returns false whenever the flag is off, whatever the stored shown state.
     */
    operator fun invoke(): Boolean {
        val isRenamingModalShown = appRepository.appRenameModalShown

        return (configRepository.getBoolean(AppRenameEnabled) && !isRenamingModalShown)
    }
}
