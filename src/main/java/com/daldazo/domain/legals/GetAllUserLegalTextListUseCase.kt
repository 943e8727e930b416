package com.daldazo.domain.legals

import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.UserLegalSettings
import com.daldazo.domain.repository.LegalTextRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat

/**
 * This use case [GetAllUserLegalTextListUseCase] returns all [LegalText]s
 * for the locale of the current [UserLegalSettings].
 *
 * The Flow contains either the BravoVio or an exception in case they
 * cannot be retrieved.
 */
class GetAllUserLegalTextListUseCase(
    private val userLegalSettingsRepository: UserLegalSettingsRepository,
    private val legalTextRepository: LegalTextRepository,
) : () -> Flow<Result<List<LegalText>>> {

    /**
     * Builds the text flow for one settings value, using that value's locale.
     */
    private fun getLegalTextFlow(userLegalSettings: UserLegalSettings) =
        legalTextRepository.getAllLegalTextFlow(userLegalSettings.toLegalTextLocale())

    /**
     * flatMapConcat collects each settings' text flow until it completes before using the next
     * settings value; distinctUntilChanged then drops results equal to the previous one.
     */
    override operator fun invoke(): Flow<Result<List<LegalText>>> {
        // Settings with an unknown status are skipped until they are resolved.
        return userLegalSettingsRepository.userLegalSettingsFlow
            .filter { it.status != UserLegalSettings.Status.Unknown }
            .flatMapConcat { userLegalSettings ->
                getLegalTextFlow(userLegalSettings)
            }.distinctUntilChanged()
    }
}
