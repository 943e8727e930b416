/*
 * Decides whether to show the update-note bubble. Invoke checks the feature switch, then compares
 * the installed version code with the available one once, so isUpdated stays fixed for the
 * returned flow. When already current, it clears the stored shown flag. The flow emits true only
 * if the bubble was not shown, an update is pending and the setting is on.
 */
package com.daldazo.domain.profile

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.daldazo.domain.repository.BuildConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class ShouldShowUpdateNoteBubbleUseCase(
    private val checkUpdateInfoUseCase: suspend () -> AppUpdateInfo?,
    private val buildConfigRepository: BuildConfigRepository,
    private val wasUpdateNoteBubbleShownUseCaseFlow: () -> Flow<Boolean>,
    private val setUpdateNoteBubbleShownUseCase: suspend (Boolean) -> Unit,
    private val isUpdateCentreEnabled: () -> Boolean,
    private val isKnowAboutUpdatesEnabledUseCaseFlow: () -> Flow<Boolean>
) {
    suspend operator fun invoke(): Flow<Boolean> {
        // Returns early without checking for updates or touching the stored flag.
        if (isUpdateCentreEnabled().not()) return flowOf(false)
        // With no update info the code is 0, so any installed version counts as updated; installed
        // 120 against available 125 gives false.
        val updateAvailableVersionCode = checkUpdateInfoUseCase()?.availableVersionCode() ?: 0
        val isUpdated = buildConfigRepository.appVersionCode >= updateAvailableVersionCode
        if (isUpdated) {
            setUpdateNoteBubbleShownUseCase(false)
        }
        return combine(
            wasUpdateNoteBubbleShownUseCaseFlow(),
            isKnowAboutUpdatesEnabledUseCaseFlow(),
        ) { wasUpdateNoteBubbleShownUseCaseFlow, isKnowAboutUpdatesEnabledUseCaseFlow ->
            !wasUpdateNoteBubbleShownUseCaseFlow && !isUpdated && isKnowAboutUpdatesEnabledUseCaseFlow
        }
    }
}
