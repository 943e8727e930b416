/*
 * Converts a stored legal text entity into the plugin's legal text model. It uses only the first
 * stored version and the url mapper to build the final url.
 */
package com.daldazo.repository.legals.bravovio

import com.daldazo.service.database.bravovio.LegalTextEntity
import com.daldazo.lorvenia.plugin.LegalText

class PluginLegalTextMapper(private val urlMapper: LegalTextUrlMapper) {

    fun map(entity: LegalTextEntity?): LegalText? {
        val version = entity?.versions?.firstOrNull()

        return if (entity == null || version == null) {
            null
        } else {
            // If the url mapper rejects the template, the whole legal text is dropped and null is
            // returned.
            val url = urlMapper.buildLegalTextUrl(version, entity.url) ?: return null

            LegalText(
                id = entity.id,
                key = entity.key,
                url = url,
                consentStatus = entity
                    .consentStatus
                    ?.let { consentStatusStr ->
                        try {
                            // valueOf needs the exact constant name, so an unknown or differently
                            // cased string falls back to IGNORE, as does a null status.
                            LegalText.ConsentStatus.valueOf(consentStatusStr)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: LegalText.ConsentStatus.IGNORE,
                countryCode = version.countryCode,
                languageCode = version.languageCode,
                majorVersion = version.major,
                minorVersion = version.minor,
                service = entity.service
            )
        }
    }
}
