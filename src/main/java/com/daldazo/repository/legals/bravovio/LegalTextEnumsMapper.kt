/*
 * Resolves raw strings from storage or HTTP into the legal-text domain enums by scanning each
 * enum's entries and comparing their string value with the input.
 */
package com.daldazo.repository.legals.bravovio

import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.legals.ConsentStatus
import com.daldazo.domain.models.legals.LegalTextId
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.LegalTextService

internal object LegalTextEnumsMapper {
    fun idToEnum(id: String?): LegalTextId? {
        return LegalTextId.values().firstOrNull { ((it as? StringValueEnum)?.value ?: id) == id }
    }

    fun keyToEnum(key: String?): LegalTextKey? {
        return LegalTextKey.values().firstOrNull { ((it as? StringValueEnum)?.value ?: key) == key }
    }

    fun serviceToEnum(service: String?): LegalTextService? {
        return LegalTextService.values().firstOrNull { ((it as? StringValueEnum)?.value ?: service) == service }
    }

    fun consentStatusToEnum(consentStatus: String?): ConsentStatus {
        // A null or unmatched status never yields null here: it falls back to
        // ConsentStatus.Ignore.
        return ConsentStatus.values()
            .find { (it as? StringValueEnum)?.value?.equals(consentStatus) == true }
            ?: ConsentStatus.Ignore
    }
}
