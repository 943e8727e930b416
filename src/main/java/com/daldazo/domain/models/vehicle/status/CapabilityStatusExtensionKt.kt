/*
 * Reads one capability's parameter and operation data from a list of parameter entries, always
 * taking the first entry whose id matches the capability.
 */
@file:JvmName("CapabilityStatusExtensionKt")

package com.daldazo.domain.models.vehicle.status

import kotlin.text.toBooleanStrictOrNull

fun List<VehicleCapabilityParameters>.getBooleanValue(capability: Capability, parameterName: String): Boolean? {
    // Lowercasing first lets "TRUE" parse to true; other text, or a missing entry or parameter,
    // gives null.
    return firstOrNull { it.id == capability }?.parameters?.get(parameterName)?.lowercase()?.toBooleanStrictOrNull()
}

fun List<VehicleCapabilityParameters>.getIntValue(capability: Capability, parameterName: String): Int? {
    return firstOrNull { it.id == capability }?.parameters?.get(parameterName)?.toIntOrNull()
}

fun List<VehicleCapabilityParameters>?.hasOperation(capability: Capability, operationName: String): Boolean {
    if (this == null) return false

    return firstOrNull { it.id == capability }?.operations?.containsKey(operationName) ?: false
}
