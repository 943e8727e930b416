package com.daldazo.domain.vehicle

import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.LightsStatus

/**
 * True when the state image cannot be trusted (no access data, offline, or the State capability
 * blocked) or when the car is fully closed with lights off. Only otherwise is it false.
 */
fun shouldShow3DImage(
    capabilityStatus: CapabilityStatus?,
    accessStatus: AccessStatus?,
    lightsStatus: LightsStatus?,
    allDisabledReasons: List<CapabilityServiceStatus>,
): Boolean {
    val stateCapability = capabilityStatus?.getCapabilityById(Capability.State)
    return when {
        // Must stay first. Returning on null here smart-casts accessStatus to non-null for the
        // closed check below.
        accessStatus == null -> true
        allDisabledReasons.contains(CapabilityServiceStatus.OfflineMode) -> true
        stateCapability?.isDisabledFromVehicle() == true -> true
        stateCapability?.isDisabled() == true -> true
        stateCapability?.isLimitedFeature() == true -> true
        stateCapability?.hasInsufficientRights() == true -> true
        stateCapability?.hasInsufficientUserRole() == true -> true
        // A null lightsStatus does not count as lights off, so closed doors alone give false.
        accessStatus.areDoorsAndWindowsClosed() && lightsStatus?.areLightsOff() == true -> true
        else -> false
    }
}

// Names of the body parts that are not reported as open
private fun List<AccessStatus.BodyPart>.getClosed() =
    filter { !it.statusList.contains(AccessStatus.Status.Open) }.map { it.name }

// Names of the lights that are switched on
private fun List<LightsStatus.Light>.getOn() =
    filter { it.status == LightsStatus.Status.On }.map { it.name }

// Names of the body parts that are reported as open
private fun List<AccessStatus.BodyPart>.getOpen() =
    filter { it.statusList.contains(AccessStatus.Status.Open) }.map { it.name }

private fun AccessStatus.BodyPart.isOpen() = statusList.contains(AccessStatus.Status.Open)

private fun AccessStatus.BodyPart.isUnSupported() = statusList.contains(AccessStatus.Status.Unsupported)
