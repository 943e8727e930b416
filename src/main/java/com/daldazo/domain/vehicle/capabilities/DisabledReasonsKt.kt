package com.daldazo.domain.vehicle.capabilities

import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters

/**
 * The distinct disabled reasons of the capabilities listed here: the statuses of those [statuses]
 * entries whose capability is in this list, in order of appearance.
 */
fun List<VehicleCapabilityParameters>.getAllDisabledReasons(
    statuses: List<VehicleCapability>?,
): List<CapabilityServiceStatus> {
    val listed = map { it.id }.toSet()
    return statuses.orEmpty().filter { it.id in listed }.map { it.status }.flatten().distinct()
}
