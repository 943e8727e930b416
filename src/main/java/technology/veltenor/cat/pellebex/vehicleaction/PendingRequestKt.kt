/*
 * Expands pending requests and their queued chains into flat VehicleAction lists; JvmName fixes
 * the Java facade class name.
 */
@file:JvmName("PendingRequestKt")

package technology.veltenor.cat.pellebex.vehicleaction

import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import technology.veltenor.cat.capabilities.Capability

/**
 * Recurses into queuedOperation first, so queued actions come before this one: request A queuing B
 * yields [B, A]. Every level shares requiresRefresh and bodyBuilder.
 */
public fun PendingRequest.vehicleActions(
    requiresRefresh: Boolean,
    bodyBuilder: (pendingRequest: PendingRequest) -> Any? = { null }
): List<VehicleAction> {
    return (queuedOperation?.vehicleActions(requiresRefresh, bodyBuilder) ?: emptyList()) + VehicleAction(
        capabilityId = capability,
        requestID = id,
        status = status,
        operation = operation,
        path = path,
        parameters = bodyBuilder(this),
        requiresRefresh = requiresRefresh,
        timestamp = timestamp
    )
}

public fun List<PendingRequest>.vehicleActions(
    vararg capabilityIds: Capability.Identifier,
    requiresRefresh: Boolean,
    bodyBuilder: (pendingRequest: PendingRequest) -> Any? = { null }
): List<VehicleAction> {
    // Keeps requests whose capability is in capabilityIds, so passing no ids yields an empty list.
    // Input order is preserved.
    return filter { pendingRequest -> capabilityIds.contains(pendingRequest.capability) }
        .map { pendingRequest -> pendingRequest.vehicleActions(requiresRefresh, bodyBuilder) }
        .flatten()
}
