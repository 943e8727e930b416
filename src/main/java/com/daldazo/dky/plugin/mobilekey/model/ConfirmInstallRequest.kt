/*
 * Request body that carries the key creation confirmation, which is required.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmInstallRequest(
    val mkCreationConfirmation: KeyConfirmation
)
