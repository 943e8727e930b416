/*
 * Reports, as a stream of booleans, whether the legal text repository has any updated texts for
 * the given keys in the locale taken from the user's legal settings. Settings values with Unknown
 * status are skipped, and each known settings value starts a repository query. Each list of
 * updates becomes true when it is not empty.
 */
package com.daldazo.domain.legals

import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.UserLegalSettings
import com.daldazo.domain.repository.LegalTextRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat

public class HasLegalTextUpdatesUseCase(
    public val userLegalSettingsRepository: UserLegalSettingsRepository,
    public val legalTextRepository: LegalTextRepository,
) : (Set<LegalTextKey>) -> Flow<Boolean> {

    // Emits true whenever the source list of updated legal texts is not empty.
    private class LegalTextUpdatesFlow(
        private val sourceFlow: Flow<List<LegalText>>,
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // An empty list emits false, so observers also learn when no updates remain.
            sourceFlow.collect { legalTextList ->
                collector.emit(legalTextList.isNotEmpty())
            }
        }
    }

    private fun getLegalTextFlow(
        keys: Set<LegalTextKey>,
        userLegalSettings: UserLegalSettings,
    ): Flow<Boolean> {
        val legalTextUpdatesFlow: Flow<List<LegalText>> =
            legalTextRepository.getLegalTextUpdates(keys, userLegalSettings.toLegalTextLocale())
        return LegalTextUpdatesFlow(legalTextUpdatesFlow)
    }

    override operator fun invoke(
        keys: Set<LegalTextKey>,
    ): Flow<Boolean> {
        // Update lists [x], [x, y], [] give true, true, false, and distinctUntilChanged passes on
        // only true, then false; flatMapConcat finishes one settings value's query flow before it
        // handles the next.
        return userLegalSettingsRepository.userLegalSettingsFlow
            .filter { it.status != UserLegalSettings.Status.Unknown }
            .flatMapConcat { userLegalSettings ->
                getLegalTextFlow(keys, userLegalSettings)
            }
            .distinctUntilChanged()
    }
}
