/*
 * Queries legal texts by args, key set, locale and consent status, either once through suspend
 * calls or as Flows, and records notified texts. Key-set queries emit plain lists, while
 * getAllLegalTextFlow emits Result values, so a failure arrives inside the stream.
 * getLegalTextByKey is the only member that returns the plugin's nullable LegalText type rather
 * than the domain model.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.legals.ConsentStatus
import com.daldazo.domain.models.legals.GetBravoVioArgs
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.LegalTextLocale
import com.daldazo.domain.models.legals.NotifiedLegalText
import kotlinx.coroutines.flow.Flow

interface LegalTextRepository {
    suspend fun getBravoVio(
        args: GetBravoVioArgs
    ): Result<List<LegalText>>
    fun getBravoVioByKeysFlow(
        keys: Set<LegalTextKey>,
        legalTextLocale: LegalTextLocale
    ): Flow<List<LegalText>>
    fun getAllLegalTextFlow(
        legalTextLocale: LegalTextLocale
    ): Flow<Result<List<LegalText>>>
    fun getLegalTextUpdates(keys: Set<LegalTextKey>, legalTextLocale: LegalTextLocale): Flow<List<LegalText>>

    /**
     * The boolean queries take no locale, unlike getBravoVioByStatus.
     */
    fun hasBravoVioByStatus(
        keys: Set<LegalTextKey>,
        consentStatus: ConsentStatus,
    ): Flow<Boolean>

    fun getBravoVioByStatus(
        keys: Set<LegalTextKey>,
        consentStatus: ConsentStatus,
        legalTextLocale: LegalTextLocale
    ): Flow<List<LegalText>>

    fun hasMoreLegalVersionsByStatus(
        keys: Set<LegalTextKey>,
        consentStatus: ConsentStatus
    ): Flow<Boolean>

    suspend fun getLegalTextByKey(key: String): com.daldazo.lorvenia.plugin.LegalText?
    suspend fun getLegalTextLocaleList(): Result<List<LegalTextLocale>>
    fun getNotifiedBravoVio(): Flow<List<NotifiedLegalText>>

    /**
     * Input is a list of domain LegalText, while the read side, getNotifiedBravoVio, emits
     * NotifiedLegalText.
     */
    suspend fun saveNotifiedBravoVio(
        bravoVio: List<LegalText>
    )
}
