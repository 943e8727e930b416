/*
 * Describes one legal text by id, key, owning service, consent status and version; publicationDate
 * and validUntilDate may be null.
 */
package com.daldazo.domain.models.legals

import java.time.Instant

data class LegalText(
        val id: LegalTextId,
        val key: LegalTextKey,
        val service: LegalTextService,
        val consentStatus: ConsentStatus,
        val version: LegalTextVersion,
        val publicationDate: Instant?,
        val validUntilDate: Instant?
)
