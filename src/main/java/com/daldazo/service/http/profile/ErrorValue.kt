/*
 * Holds an error's optional info and message text, read from JSON.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorValue(val info: String?, val message: String?)
