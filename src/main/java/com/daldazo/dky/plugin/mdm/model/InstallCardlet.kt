package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

/**
 * The secure element on which the cardlet is to be installed.
 */
@JsonClass(generateAdapter = true)
data class InstallCardlet(
    val secureElement: SecureElement
)
