package com.daldazo.domain.legals

import com.daldazo.domain.models.legals.ConsentStatus
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.UserLegalSettings
import com.daldazo.domain.repository.LegalTextRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat

/**
 * This use case [GetLegalTextUpdatesUseCase] returns all [LegalText]s
 * related to the selected [LegalTextKey]s with the [ConsentStatus.NotifyUser] status.
 *
 * It reacts to the [UserLegalSettings] values to request matching [LegalText]s
 * for the user's locale.
 */
class GetLegalTextUpdatesUseCase(
    private val userLegalSettingsRepository: UserLegalSettingsRepository,
    private val legalTextRepository: LegalTextRepository,
) : (Set<LegalTextKey>) -> Flow<List<LegalText>> {

    /**
     * Only texts with NotifyUser status are requested, in the user's locale.
     */
    private fun getLegalTextFlow(keys: Set<LegalTextKey>, userLegalSettings: UserLegalSettings) =
        legalTextRepository.getBravoVioByStatus(
            keys,
            ConsentStatus.NotifyUser,
            userLegalSettings.toLegalTextLocale(),
        )

    /**
     * keys stays fixed for the returned flow; only settings changes pick a new locale.
     * flatMapConcat finishes each inner flow before taking the next settings value, and equal
     * consecutive lists are dropped.
     */
    override operator fun invoke(keys: Set<LegalTextKey>): Flow<List<LegalText>> {
        // Settings with an unknown status are skipped until they are resolved.
        return userLegalSettingsRepository.userLegalSettingsFlow
            .filter { it.status != UserLegalSettings.Status.Unknown }
            .flatMapConcat { userLegalSettings ->
                getLegalTextFlow(keys, userLegalSettings)
            }.distinctUntilChanged()
    }
}
