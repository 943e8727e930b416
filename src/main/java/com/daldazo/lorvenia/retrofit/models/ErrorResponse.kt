/*
 * Moshi-decoded error payload in which only message is required; every other field may be null.
 */
package com.daldazo.lorvenia.retrofit.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val code: Int?,
    val errorTimeStamp: String?,
    val group: Int?,
    val info: String?,
    val message: String,
    val retry: Boolean?,
)
