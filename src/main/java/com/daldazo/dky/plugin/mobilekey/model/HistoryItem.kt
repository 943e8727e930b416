/*
 * Holds one history entry as strings plus an ActivityType. Every field is nullable, and the
 * timestamps stay unparsed strings.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryItem(
  val id: kotlin.String?,
  val vin: kotlin.String?,
  val timestamp: kotlin.String?,
  val activityType: ActivityType?,
  val permissionId: kotlin.String?,
  val mkNutzerPortalId: kotlin.String?,
  val mkNutzerUserName: kotlin.String?,
  val frontendAlias: kotlin.String?,
  val expirationTimestamp: kotlin.String?,
  val secureElementId: kotlin.String?
)
