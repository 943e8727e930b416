package com.daldazo.domain.models.legals

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * The locale and market country the legal texts are requested for. [language] is the language
 * part of [locale].
 */
data class UserLegalSettings(
    val locale: String,
    val language: String,
    val marketCountry: String,
    val status: Status,
) {
    enum class Status(override val value: String) : StringValueEnum {
        PickedByUser("pickedByUser"),
        Unknown("unknown"),
    }
}
