package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

/**
 * Access permission specific parameters
 *
 * @param mkVerwalterPortalId Portal id of the Fahrzeugverwalter
 * @param mkVerwalterUserName Name of the Fahrzeugverwalter
 * @param mkNutzerPortalId Portal id of the Fahrzeugnutzer
 * @param mkNutzerUserName Name of the Fahrzeugnutzer
 * @param mkNutzerUserNameHash Hash value belonging to the Fahrzeugnutzer
 */
@JsonClass(generateAdapter = true)
data class GrantPermission(
  val vin: kotlin.String,
  val mkVerwalterPortalId: kotlin.String,
  val mkVerwalterUserName: kotlin.String,
  val mkNutzerPortalId: kotlin.String,
  val mkNutzerUserName: kotlin.String,
  val mkNutzerUserNameHash: kotlin.String
)
