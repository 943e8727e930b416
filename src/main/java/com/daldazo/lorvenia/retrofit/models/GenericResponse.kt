/*
 * Generic envelope pairing a required payload with an optional error value of any type.
 */
package com.daldazo.lorvenia.retrofit.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericResponse<T>(
    val data: T,
    val error: Any? = null
)
