/*
 * Flattens a consents response, which groups legal texts per service, into one list of domain
 * LegalText, and joins service ids into a comma-separated string. The present service blocks are
 * first collected into a map keyed by service id string. Each value in a block is then resolved to
 * its enums and a complete latest version, and any value with a missing piece is skipped without
 * an error.
 */
package com.daldazo.repository.legals.consent

import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextService
import com.daldazo.domain.models.legals.LegalTextVersion
import com.daldazo.lib.ui.utils.extensions.toUsLocaleLowerCase
import com.daldazo.repository.legals.bravovio.LegalTextEnumsMapper
import com.daldazo.service.database.bravovio.LegalTextEntity
import com.daldazo.service.http.consents.BravoVioResponse
import com.daldazo.service.http.consents.ServiceLegalText
import java.time.DateTimeException
import java.time.Instant

internal class ServiceLegalTextMapper(
    private val enumsMapper: LegalTextEnumsMapper
) {

    fun mapToServiceIds(services: List<LegalTextService>): String {
        // Keeps input order and duplicates; for example, two services with ids "a" and "b" give
        // "a,b".
        return services.map { it.serviceId }
            .joinToString(",")
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun responseToLegalTextList(response: BravoVioResponse): List<LegalText> {
        val bravoVio: MutableList<LegalText> = mutableListOf()
        // mutableMapOf keeps insertion order, so texts come out grouped as oneapp, logpay, elli,
        // mod4, then seldeLia. A service the response lacks adds no entry.
        val services: MutableMap<String, ServiceLegalText> = mutableMapOf()
        response.bravoVio.oneapp?.let { services["oneapp"] = it }
        response.bravoVio.logpay?.let { services["logpay"] = it }
        response.bravoVio.elli?.let { services["elli"] = it }
        response.bravoVio.mod4?.let { services["mod4"] = it }
        response.bravoVio.seldeLia?.let { services["seldeLia"] = it }

        services.forEach { service ->
            service.value.data?.values?.forEach { value ->
                val id = enumsMapper.idToEnum(value.legalTextId)
                val key = enumsMapper.keyToEnum(value.key)
                // The map key has to equal the serviceId of one of these five services. If it
                // matches none of them, serviceId is null and every text under that key is
                // dropped.
                val serviceId = listOf(
                    LegalTextService.OneApp,
                    LegalTextService.Elli,
                    LegalTextService.Logpay,
                    LegalTextService.Mod4,
                    LegalTextService.SeldeLia
                ).find { it.serviceId == service.key }

                val legalText: LegalText? = if (id != null && key != null && serviceId != null) {
                    with(value.latestVersion) {
                        val country = this?.country
                        val language = this?.language
                        val major = this?.major
                        val minor = this?.minor
                        // A version is built only when latestVersion and all four of its fields
                        // are present. There is no default version to fall back on here.
                        val entityVersion = if (this == null || country == null || language == null || major == null || minor == null) {
                            null
                        } else LegalTextEntity.Version(country, language, major, minor)

                        val url = value.url
                        // A missing url also drops the text, even when its version is complete.
                        val domainVersion = if (entityVersion == null || url == null) {
                            null
                        } else {
                            LegalTextVersion(
                                country = entityVersion.countryCode.toUsLocaleLowerCase(),
                                language = entityVersion.languageCode.toUsLocaleLowerCase(),
                                locale = "${entityVersion.languageCode}-${entityVersion.countryCode}".toUsLocaleLowerCase(),
                                major = entityVersion.major,
                                minor = entityVersion.minor,
                                url = url
                            )
                        }

                        if (domainVersion == null) {
                            null
                        } else {
                            LegalText(
                                id = id,
                                key = key,
                                service = serviceId,
                                consentStatus = enumsMapper.consentStatusToEnum(value.consentStatus),
                                version = domainVersion,
                                publicationDate = value.publicationDate?.let {
                                    try {
                                        // Epoch seconds outside Instant's range raise
                                        // DateTimeException. That leaves this date null while the
                                        // text itself is kept.
                                        Instant.ofEpochSecond(it)
                                    } catch (e: DateTimeException) {
                                        null
                                    }
                                },
                                validUntilDate = value.validUntilDate?.let {
                                    try {
                                        Instant.ofEpochSecond(it)
                                    } catch (e: DateTimeException) {
                                        null
                                    }
                                }
                            )
                        }
                    }
                } else {
                    null
                }

                // Only complete texts are added. The order follows the services, then each
                // service's data values.
                if (legalText != null) bravoVio.add(legalText)
            }
        }

        return bravoVio
    }
}
