/*
 * Identifier and type of a secure element; JSON that has no type key gets "EMBEDDED".
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecureElement(
    val id: String,
    val type: String = "EMBEDDED",
)
