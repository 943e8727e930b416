package com.daldazo.common.translations

/**
 * Fills a named placeholder of a translated text, e.g. "%{vin}": every occurrence of
 * [placeholder] is replaced with [value]; a missing value (e.g. an absent payload key) leaves it empty.
 */
fun String.putArgument(placeholder: String, value: String?): String = replace(placeholder, value.orEmpty())
