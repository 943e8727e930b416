package com.daldazo.identitykit.data

import com.squareup.moshi.JsonQualifier

/**
 * Marks a JWT "aud" claim, which may come as a single string or as an array of strings.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class JwtAudience
