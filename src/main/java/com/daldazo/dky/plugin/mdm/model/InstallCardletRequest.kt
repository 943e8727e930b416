package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

/**
 * Body of the cardlet installation request: nests [InstallCardlet] under the key installCardlet.
 */
@JsonClass(generateAdapter = true)
data class InstallCardletRequest(
    val installCardlet: InstallCardlet
)
