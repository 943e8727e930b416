/*
 * Holds a list of VehicleRoleChangeData that is empty when JSON omits it.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleRoleChangeEntity(
    val vehicleRoleChangeDataList: List<VehicleRoleChangeData> = emptyList()
)
