/*
 * Holds one optional email address for conversion to and from JSON.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailWrapper(val email: String?)
