/*
 * Pairs one section's value with an optional error, and either may be null.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileValueWrapper<T>(
    val value: T?,
    val error: ErrorValue? = null
)
