/*
 * Pairs a secure element with task data; both are required and non-null when read from JSON.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass
import com.daldazo.dky.plugin.mdm.model.SecureElement

@JsonClass(generateAdapter = true)
data class KeyConfirmation(
    val secureElement: SecureElement,
    val taskData: String
)
