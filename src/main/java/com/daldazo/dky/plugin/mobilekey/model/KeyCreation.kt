/*
 * secureElement must be passed but may be null; taskData and mkBinary default to null.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass
import com.daldazo.dky.plugin.mdm.model.SecureElement

@JsonClass(generateAdapter = true)
data class KeyCreation(
    val secureElement: SecureElement?,
    val taskData: String? = null,
    val mkBinary: String? = null,
)
