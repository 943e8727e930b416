/*
 * Holds one mobile key record as twenty nullable properties, so any of them may be missing from
 * the JSON it is read from.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

/**
 * Moshi resolves this annotation to the MobileKeyElementJsonAdapter class, which maps each
 * property to a JSON key of the same name.
 */
@JsonClass(generateAdapter = true)
data class MobileKeyElement (
	val permissionId : Int?,
	val vin : String?,
	val secureElementId : String?,
	val mkVerwalterPortalId : String?,
	val mkVerwalterUserName : String?,
	val mkNutzerPortalId : String?,
	val mkNutzerUserName : String?,
	val frontendAlias : String?,
	val state : State?,
	val endingReason : EndingReason?,
	val installationState : InstallationState?,
	val removalState : RemovalState?,
	val expirationTimestamp : String?,
	val timestampStateChanged : String?,
	val timestampCreated : String?,
	val timestampConfirmed : String?,
	val timestampAccepted : String?,
	val timestampEnded : String?,
	val timestampInstalled : String?,
	val vTanExpirationTimestamp : String?
)
