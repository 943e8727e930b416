/*
 * Envelope with a required non-null data payload of type T and an optional, untyped error.
 */
package com.daldazo.service.http.retrofit.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericResponse<out T : Any>(
    val data: T,
    val error: Any? = null
)
