/*
 * Picks a result for a possibly null capability from prioritized groups of service statuses; state
 * uses Available when nothing matches and NotAvailable for null.
 */
@file:JvmName("CapabilityStatusKt")

package com.daldazo.domain.models.vehicle.status

fun <R> VehicleCapability?.resolve(
    priorities: List<Pair<Set<CapabilityServiceStatus>, R>>,
    default: R,
    failure: R,
): R {
    if (this == null) {
        return failure
    }
    // Order settles overlaps: if the capability's statuses hit both the first and second groups,
    // the first group's result is returned.
    for ((serviceStatuses, result) in priorities) {
        if (status.any { it in serviceStatuses }) {
            return result
        }
    }
    return default
}

fun VehicleCapability?.state(
    priorities: List<Pair<Set<CapabilityServiceStatus>, CapabilityState>>,
    default: CapabilityState = CapabilityState.Available,
    failure: CapabilityState = CapabilityState.NotAvailable,
): CapabilityState =
    when (this) {
        // A null capability yields the given failure state.
        null -> failure
        else -> resolve(priorities, default, failure)
    }
