package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

/**
 * The device's registration with the device management backend, kept in the encrypted MDM user store.
 */
@JsonClass(generateAdapter = true)
data class MdmUserEntity(
    val clientId: String = "",
    val isPushTokenRegistered: Boolean = false,
    val isClientIdUpdated: Boolean = false,
    val isLoggedIn: Boolean = false,
)
