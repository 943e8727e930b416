/*
 * Serves stored legal texts from a local database to the domain layer, turning DAO entities into
 * domain or plugin models through two mappers. One-shot suspend reads wrap their outcome in
 * Result, so absent rows, empty lists and empty mapping output become failures carrying a message.
 * The Flow methods re-map every emission the DAO produces. Update detection combines texts whose
 * consent status is NotifyUser with the records saved through saveNotifiedBravoVio and leaves the
 * filtering to the updates helper, so what counts as an update depends on what was saved before.
 */
package com.daldazo.repository.legals.bravovio

import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.legals.ConsentStatus
import com.daldazo.domain.models.legals.GetBravoVioArgs
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.LegalTextLocale
import com.daldazo.domain.models.legals.NotifiedLegalText
import com.daldazo.domain.repository.LegalTextRepository
import com.daldazo.service.database.bravovio.LegalTextDao
import com.daldazo.service.database.bravovio.LegalTextEntity
import com.daldazo.service.database.bravovio.versions.NotifiedLegalTextDao
import com.daldazo.lorvenia.plugin.LegalText as PluginLegalText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class LegalTextRepositoryImpl internal constructor(
    private val legalTextDao: LegalTextDao,
    private val notifiedVersionsDao: NotifiedLegalTextDao,
    private val legalTextMapper: LegalTextMapper,
    private val pluginLegalTextMapper: PluginLegalTextMapper,
    internal val updatesHelper: LegalTextUpdatesHelper
) : LegalTextRepository {

    override suspend fun getLegalTextByKey(key: String): PluginLegalText? {
        // A missing row yields null rather than a failure Result, unlike the other one-shot reads.
        return legalTextDao.getLegalTextByKey(key)
            ?.let { pluginLegalTextMapper.map(it) }
    }

    override suspend fun getBravoVio(args: GetBravoVioArgs): Result<List<LegalText>> {
        val keys = args.legalTextKeys.map { it.value }
        // A null DAO result and an empty list end in the same failure. The message embeds the raw
        // key strings, for example `[a, b]` when two keys are requested.
        return legalTextDao.getBravoVioByKeys(keys)
            ?.takeIf { it.isNotEmpty() }
            ?.let { entities -> toBravoVio(entities, args.legalTextLocale) }
            ?: Result.failure("No LegalTextEntities were found for keys `$keys` in database.")
    }

    // The available locales are taken from the terms and conditions text.
    override suspend fun getLegalTextLocaleList(): Result<List<LegalTextLocale>> {
        val key = LegalTextKey.LorveNiaIdTermsAndConditions.value
        // Only the terms-and-conditions entity is consulted. A missing row and a null from the
        // locale mapping produce different failure messages, so callers can tell the two cases
        // apart.
        return legalTextDao.getLegalTextByKey(key)
            ?.let { entity ->
                legalTextMapper.localTextEntityToLocale(entity)
                    ?.let { Result.success(it) }
                    ?: Result.failure("Error while mapping BravoVio to list of LegalTextLocale")
            }
            ?: Result.failure("No LegalTextEntity was found for key `$key`.")
    }

    override fun getAllLegalTextFlow(legalTextLocale: LegalTextLocale): Flow<Result<List<LegalText>>> {
        // Each database emission is mapped on its own. An empty or null table emits a failure
        // value instead of ending the flow, so collectors keep receiving later emissions.
        return legalTextDao.getAllBravoVio()
            .map { entities ->
                entities
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { toBravoVio(it, legalTextLocale) }
                    ?: Result.failure("No LegalTextEntities were found in database.")
            }
    }

    override fun getBravoVioByKeysFlow(
        keys: Set<LegalTextKey>,
        legalTextLocale: LegalTextLocale
    ): Flow<List<LegalText>> {
        // No Result wrapping happens here: whatever list the mapper returns, including an empty
        // one, is emitted unchanged.
        return legalTextDao.getBravoVioByKeysFlow(keys.map { it.value })
            .map { legalTextMapper.entitiesToDomainList(it, legalTextLocale) }
    }

    override fun getBravoVioByStatus(
        keys: Set<LegalTextKey>,
        consentStatus: ConsentStatus,
        legalTextLocale: LegalTextLocale
    ): Flow<List<LegalText>> {
        return legalTextDao.getBravoVioByStatusFlow(
            keys.map { it.value },
            consentStatus.value
        ).map { legalTextMapper.entitiesToDomainList(it, legalTextLocale) }
    }

    override fun getLegalTextUpdates(
        keys: Set<LegalTextKey>,
        legalTextLocale: LegalTextLocale
    ): Flow<List<LegalText>> {
        // combine emits nothing until both flows have produced a value. After that it reruns the
        // filter whenever either side emits, for example when the notified flow re-emits after new
        // rows are saved.
        return combine(
            getBravoVioByStatus(keys, ConsentStatus.NotifyUser, legalTextLocale),
            getNotifiedBravoVio()
        ) { bravoVio, notifiedBravoVio ->
            updatesHelper.filterUpdatedBravoVio(bravoVio, notifiedBravoVio)
        }
    }

    /**
     * getLegalTextUpdates filters against these notified records, which are read back through
     * getNotifiedBravoVio.
     */
    override suspend fun saveNotifiedBravoVio(bravoVio: List<LegalText>) {
        // All given texts are converted and then handed to the DAO in a single insertAll call.
        val notifiedVersionEntities = legalTextMapper.bravoVioToNotifiedLegalTextEntities(bravoVio)
        notifiedVersionsDao.insertAll(notifiedVersionEntities)
    }

    override fun getNotifiedBravoVio(): Flow<List<NotifiedLegalText>> {
        return notifiedVersionsDao.getAll()
            .map { entities -> legalTextMapper.legalTextEntitiesToDomain(entities) }
    }

    override fun hasMoreLegalVersionsByStatus(
        keys: Set<LegalTextKey>,
        consentStatus: ConsentStatus
    ): Flow<Boolean> {
        // Emits true when at least one matching entity has more than one version. A single entity
        // with two versions gives true; null or only single-version entities give false.
        return legalTextDao.getBravoVioByStatusFlow(
            keys.map { it.value },
            consentStatus.value
        ).map { entities -> entities?.any { it.versions.size > 1 } ?: false }
    }

    override fun hasBravoVioByStatus(
        keys: Set<LegalTextKey>,
        consentStatus: ConsentStatus
    ): Flow<Boolean> {
        // Null and empty results both map to false.
        return legalTextDao.getBravoVioByStatusFlow(
            keys.map { it.value },
            consentStatus.value
        ).map { entities -> !entities.isNullOrEmpty() }
    }

    private fun toBravoVio(
        entities: List<LegalTextEntity>,
        legalTextLocale: LegalTextLocale
    ): Result<List<LegalText>> {
        // Non-empty entities can still map to an empty list. That case becomes a failure, so
        // getBravoVio and getAllLegalTextFlow never report success with an empty list.
        return legalTextMapper.entitiesToDomainList(entities, legalTextLocale)
            .takeIf { it.isNotEmpty() }
            ?.let { Result.success(it) }
            ?: Result.failure("Error while mapping LegalTextEntities to domain.")
    }
}
