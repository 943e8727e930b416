/*
 * Moshi qualifier with no members, kept at runtime so adapter lookup can see it.
 */
package com.daldazo.service.http.moshi

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class NullifyOnError()
