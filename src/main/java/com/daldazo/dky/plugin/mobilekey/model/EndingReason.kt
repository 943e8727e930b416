/*
 * Defines twelve fixed constants. Since no adapter is generated, Moshi's built-in enum adapter
 * matches each constant by its exact name.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EndingReason {
  Returned,
  Revoked,
  Expired,
  SwitchedPU,
  Declined,
  IdentityChanged,
  ServiceDeactivated,
  InstallationFailed,
  UserAccountDeleted,
  PrimaryUserAccountDeleted,
  VehicleRemoved,
  Unknown,
}
