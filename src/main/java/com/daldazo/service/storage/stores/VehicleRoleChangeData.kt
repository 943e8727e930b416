/*
 * Pairs vehicleVin with pushType; both are required non-null strings.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleRoleChangeData(val vehicleVin: String, val pushType: String)
