/*
 * Records a legal text by id, key and service, with nullable version numbers and a version locale.
 */
package com.daldazo.domain.models.legals

data class NotifiedLegalText(
    val id: LegalTextId,
    val key: LegalTextKey,
    val service: LegalTextService,
    val versionMajor: Int?,
    val versionMinor: Int?,
    val versionLocale: String
)
