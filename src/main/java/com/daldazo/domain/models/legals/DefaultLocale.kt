/*
 * Fallback locale constants; DEFAULT_LOCALE joins country and language with a hyphen.
 */
package com.daldazo.domain.models.legals

const val DEFAULT_COUNTRY_CODE = "de"

const val DEFAULT_LANGUAGE_CODE = "de"

/**
 * Built at compile time, country first, so it reads "de-de".
 */
const val DEFAULT_LOCALE = "$DEFAULT_COUNTRY_CODE-$DEFAULT_LANGUAGE_CODE"
