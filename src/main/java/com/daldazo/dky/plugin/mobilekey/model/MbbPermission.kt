package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

/**
 * Model representing a mobile key permission.
 */
@JsonClass(generateAdapter = true)
data class MbbPermission(
        val id: Int?,

        /**
         * Vehicle identification number
         */
        val vin: String?,

        val secureElementId: String?,

        val mkVerwalterPortalId: String?,

        val mkVerwalterUserName: String?,

        val mkNutzerPortalId: String?,

        val mkNutzerUserName: String?,

        val frontendAlias: String?,

        val state: State?,
        val endingReason: EndingReason?,

        val expirationTimestamp: String?,

        val timestampStateChanged: String?,

        val vTanExpirationTimestamp: String?
)
