package com.daldazo.lorvenia.moshi

import com.squareup.moshi.JsonQualifier

/**
 * Moshi JSON qualifier, kept at runtime so that Moshi can see it through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class NullifyOnError
