package com.daldazo.domain.models.mdm

/**
 * Registers [pushToken] for the client the device management service gave this installation.
 */
data class MdmRegisterPushTokenArgs(
    val clientId: String,
    val pushToken: String,
)
