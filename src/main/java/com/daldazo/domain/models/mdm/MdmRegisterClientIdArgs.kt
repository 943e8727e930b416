package com.daldazo.domain.models.mdm

/**
 * What the device management service needs to register this app installation as a client.
 */
data class MdmRegisterClientIdArgs(
    val appId: String,
    val appName: String,
    val appVersion: String,
    val clientBrand: String,
    val clientName: String,
    val platform: String,
)
