/*
 * Holds one required vTan string, read and written through Moshi.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Confirmation(val vTan: String)
