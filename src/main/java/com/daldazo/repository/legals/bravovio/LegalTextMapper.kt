/*
 * Converts legal-text data between HTTP responses, database entities and domain objects.
 * responseToEntity drops incomplete response items and stores the rest as entities.
 * entitiesToDomainList first picks one version per entity for a locale, then entityToDomain
 * resolves the enums through LegalTextEnumsMapper and the URL through LegalTextUrlMapper. Domain
 * texts and notified-text records are mapped to each other, and the entityId is built with one
 * shared "service-id-key-status" helper on both the response and notified paths. A record with an
 * unknown id, key or service, or without a required part, is dropped rather than raising an error.
 */
package com.daldazo.repository.legals.bravovio

import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.LegalTextLocale
import com.daldazo.domain.models.legals.LegalTextVersion
import com.daldazo.domain.models.legals.NotifiedLegalText
import com.daldazo.lib.ui.utils.extensions.toUsLocaleLowerCase
import com.daldazo.service.database.bravovio.LegalTextEntity
import com.daldazo.service.database.bravovio.versions.NotifiedLegalTextEntity
import com.daldazo.service.http.profile.LegalTextResponse
import java.time.DateTimeException
import java.time.Instant

internal class LegalTextMapper(
    private val urlMapper: LegalTextUrlMapper,
    private val enumsMapper: LegalTextEnumsMapper
) {

    fun entitiesToDomainList(entities: List<LegalTextEntity>?, legalTextLocale: LegalTextLocale): List<LegalText> {
        // A null input list yields an empty list, and an entity whose mapping returns null is left
        // out, so the result can be shorter than the input.
        return entities?.mapNotNull { entity ->
            val selectedVersion = findSelectedVersion(entity, legalTextLocale)
            entityToDomain(entity, selectedVersion)
        } ?: emptyList()
    }

    /**
     * Returns null when the id, key or service string matches no enum entry, or when the URL
     * mapper gives no URL for the chosen version.
     */
    internal fun entityToDomain(entity: LegalTextEntity, selectedVersion: LegalTextEntity.Version): LegalText? {
        val id = enumsMapper.idToEnum(entity.id)
        val key = enumsMapper.keyToEnum(entity.key)
        val service = enumsMapper.serviceToEnum(entity.service)

        return if (id == null || key == null || service == null) {
            null
        } else {
            // The version's country and language are lowercased, and locale is built as
            // language-country, so countryCode "AT" with languageCode "DE" gives "de-at".
            LegalText(
                id = id,
                key = key,
                service = service,
                consentStatus = enumsMapper.consentStatusToEnum(entity.consentStatus),
                version = urlMapper.buildLegalTextUrl(selectedVersion, entity.url)?.let { url ->
                    LegalTextVersion(
                        country = selectedVersion.countryCode.toUsLocaleLowerCase(),
                        language = selectedVersion.languageCode.toUsLocaleLowerCase(),
                        locale = buildLocaleCode(selectedVersion.countryCode, selectedVersion.languageCode),
                        major = selectedVersion.major,
                        minor = selectedVersion.minor,
                        url = url
                    )
                } ?: return null,
                publicationDate = entity.publicationDate?.let {
                    try {
                        // Instant.ofEpochSecond throws DateTimeException for seconds outside
                        // Instant's range. Such a value becomes a null date instead of dropping
                        // the whole text, and validUntilDate below is handled the same way.
                        Instant.ofEpochSecond(it)
                    } catch (e: DateTimeException) {
                        null
                    }
                },
                validUntilDate = entity.validUntilDate?.let {
                    try {
                        Instant.ofEpochSecond(it)
                    } catch (e: DateTimeException) {
                        null
                    }
                }
            )
        }
    }

    /**
     * Imprint and Accessibility take the first stored version whatever the locale. Other texts
     * need a country and language match, ignoring case, and fall back to the default
     * version otherwise.
     */
    fun findSelectedVersion(entity: LegalTextEntity, locale: LegalTextLocale): LegalTextEntity.Version {
        return if (entity.key == LegalTextKey.Imprint.value ||
            entity.key == LegalTextKey.Accessibility.value
        ) {
            // When no version is stored at all, the default version is used.
            entity.versions.firstOrNull() ?: entity.defaultVersion
        } else {
            // For example, locale country "at" and language "de" matches a stored version with
            // countryCode "AT" and languageCode "DE". A locale that matches only the country or
            // only the language falls through to defaultVersion.
            entity.versions.find {
                it.countryCode.equals(locale.country, ignoreCase = true) &&
                    it.languageCode.equals(locale.language, ignoreCase = true)
            }
                ?: entity.defaultVersion
        }
    }

    fun legalTextEntitiesToDomain(entities: List<NotifiedLegalTextEntity>?): List<NotifiedLegalText> {
        // A null list gives an empty result. Version major, minor and locale are copied as stored,
        // without checks.
        return entities.orEmpty().mapNotNull { entity ->
            val id = enumsMapper.idToEnum(entity.id)
            val key = enumsMapper.keyToEnum(entity.key)
            val service = enumsMapper.serviceToEnum(entity.service)

            if (id == null || key == null || service == null) {
                null
            } else {
                NotifiedLegalText(
                    id = id,
                    key = key,
                    service = service,
                    versionMajor = entity.versionMajor,
                    versionMinor = entity.versionMinor,
                    versionLocale = entity.versionLocale
                )
            }
        }
    }

    fun bravoVioToNotifiedLegalTextEntities(bravoVio: List<LegalText>): List<NotifiedLegalTextEntity> {
        // Every domain text yields exactly one entity. Because the consent status is part of
        // entityId, the same text with a different status gets a different id.
        return bravoVio.map { text ->
            NotifiedLegalTextEntity(
                entityId = buildEntityId(text.service.value, text.id.value, text.key.value, text.consentStatus.value),
                id = text.id.value,
                key = text.key.value,
                service = text.service.value,
                versionMajor = text.version.major,
                versionMinor = text.version.minor,
                versionLocale = buildLocaleCode(text.version.country, text.version.language)
            )
        }
    }

    fun localTextEntityToLocale(legalText: LegalTextEntity?): List<LegalTextLocale>? {
        // Returns null for a null entity. Otherwise it returns one locale per stored version in
        // stored order, and repeated locales are kept.
        return legalText?.versions?.map {
            val country = it.countryCode.toUsLocaleLowerCase()
            val language = it.languageCode.toUsLocaleLowerCase()
            LegalTextLocale(
                locale = buildLocaleCode(country, language),
                country = country,
                language = language
            )
        }
    }

    fun responseToEntity(response: List<LegalTextResponse>): List<LegalTextEntity> {
        // Single versions with blank or missing codes are removed one by one, so an item can keep
        // an empty versions list. The item as a whole is dropped only when the list itself, the
        // default version, the url, the id, the key or the service is missing.
        return response.mapNotNull { item ->
            val id = item.id
            val key = item.key
            val service = item.service

            if (id == null || key == null || service == null) {
                null
            } else {
                val defaultVersion = item.defaultVersion?.let { toEntityVersion(it) }
                val versions = item.versions?.let {
                    it.mapNotNull { version -> toEntityVersion(version) }
                    .toMutableList()
                }

                // The status is normalised through the enum, so a null or unknown consent status
                // is stored as Ignore's value, both in consentStatus and inside entityId.
                val status = enumsMapper.consentStatusToEnum(item.consentStatus).value

                // Each `return@mapNotNull null` inside these arguments skips the current item
                // only, not the whole mapping.
                LegalTextEntity(
                    entityId = buildEntityId(service, id, key, status),
                    id = id,
                    key = key,
                    url = item.url ?: return@mapNotNull null,
                    service = service,
                    consentStatus = status,
                    versions = versions ?: return@mapNotNull null,
                    defaultVersion = defaultVersion ?: return@mapNotNull null,
                    publicationDate = item.publicationDate,
                    validUntilDate = item.validUntilDate
                )
            }
        }
    }

    private fun buildEntityId(service: String, id: String, key: String, status: String): String {
        // For example, service "s", id "i", key "k" and status "x" give "s-i-k-x".
        return "$service-$id-$key-$status"
    }

    private fun buildLocaleCode(country: String, language: String): String {
        // Language comes first: country "AT" with language "DE" gives "de-at".
        return "$language-$country".toUsLocaleLowerCase()
    }

    companion object {
        /**
         * Returns null when the version is null or its country or language code is null or blank.
         * Major and minor are passed through even when null.
         */
        private fun toEntityVersion(version: LegalTextResponse.Version?): LegalTextEntity.Version? {
            val country = version?.countryCode?.takeIf { it.isNotBlank() } ?: return null
            val language = version.languageCode?.takeIf { it.isNotBlank() } ?: return null

            return LegalTextEntity.Version(
                countryCode = country,
                languageCode = language,
                major = version?.major,
                minor = version?.minor
            )
        }
    }
}
