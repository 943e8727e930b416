/*
 * Converts a user's legal settings into the locale used to look up legal texts.
 */
@file:JvmName("ExtensionsKt")

package com.daldazo.domain.legals

import com.daldazo.domain.models.legals.LegalTextLocale
import com.daldazo.domain.models.legals.UserLegalSettings

fun UserLegalSettings.toLegalTextLocale(): LegalTextLocale = LegalTextLocale(
    locale,
    language,
    marketCountry,
)
