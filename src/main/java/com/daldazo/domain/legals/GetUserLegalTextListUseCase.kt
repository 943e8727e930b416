/*
 * Turns the stream of user legal settings into a stream of legal text lists for a fixed set of
 * keys, leaving out texts whose consent status is NotifyUser. Settings values with Unknown status
 * are skipped. Each remaining settings value supplies a locale, which is passed with the keys to
 * the legal text repository. The repository's lists are filtered by LegalTextFlow, and consecutive
 * equal lists are then dropped.
 */
package com.daldazo.domain.legals

import com.daldazo.domain.models.legals.ConsentStatus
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

public class GetUserLegalTextListUseCase(
    public val userLegalSettingsRepository: UserLegalSettingsRepository,
    public val legalTextRepository: LegalTextRepository,
) : (Set<LegalTextKey>) -> Flow<List<LegalText>> {

    // Drops the legal texts whose consent status is NotifyUser.
    private class LegalTextFlow(
        private val sourceFlow: Flow<List<LegalText>>,
    ) : Flow<List<LegalText>> {

        override suspend fun collect(collector: FlowCollector<List<LegalText>>) {
            sourceFlow.collect { legalTextList ->
                val resultList = mutableListOf<LegalText>()

                for (legalText in legalTextList) {
                    // Example: an incoming list [A with NotifyUser, B with any other status]
                    // yields [B]; order is kept, and an empty input still emits an empty list.
                    if (legalText.consentStatus != ConsentStatus.NotifyUser) {
                        resultList.add(legalText)
                    }
                }

                collector.emit(resultList)
            }
        }
    }

    private fun getLegalTextFlow(
        keys: Set<LegalTextKey>,
        userLegalSettings: UserLegalSettings,
    ): Flow<List<LegalText>> {
        val legalTextListFlow: Flow<List<LegalText>> =
            legalTextRepository.getBravoVioByKeysFlow(keys, userLegalSettings.toLegalTextLocale())
        return LegalTextFlow(legalTextListFlow)
    }

    override operator fun invoke(
        keys: Set<LegalTextKey>,
    ): Flow<List<LegalText>> {
        // flatMapConcat collects each settings value's text flow to its end before it takes the
        // next settings value.
        return userLegalSettingsRepository.userLegalSettingsFlow
            .filter { it.status != UserLegalSettings.Status.Unknown }
            .flatMapConcat { userLegalSettings ->
                getLegalTextFlow(keys, userLegalSettings)
            }
            .distinctUntilChanged()
    }
}
