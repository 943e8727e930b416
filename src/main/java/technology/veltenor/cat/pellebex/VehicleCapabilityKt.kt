/*
 * Error helpers and execution wrappers for vehicle capabilities. performEnsuredWithDeviceId wraps
 * its block in DeviceIdLookupLambda and hands it to performEnsured. That wraps it in
 * CapabilityOperationLambda and hands it to performTraced, which runs it in a span named by the
 * operation's traceName.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.utility.result.Result

internal fun <Id : Capability.Identifier> VehicleCapability<Id>.dataCouldNotBeLoaded() =
    PelleBex.Error.CapabilityError.DataCouldNotBeLoaded(
        capabilityId = id,
        vin = vin
    )

internal fun VehicleCapability<*>.ensureSupportedAndEnabled(capabilityId: Capability.Identifier): PelleBex.Error? {
    // A missing capability is reported as not supported before its enabled flag is read, so one
    // call never returns both errors.
    val capability = getCapability(capabilityId)
        ?: return PelleBex.Error.CapabilityError.CapabilityNotSupported(
            capabilityId = capabilityId,
            vin = vin
        )
    // Null is returned only when the capability exists and is enabled.
    return when (capability.isEnabled) {
        false -> PelleBex.Error.CapabilityError.CapabilityDisabled(
            capabilityId = capabilityId,
            vin = vin
        )
        true -> null
    }
}

/**
 * Whatever CapabilityOperationLambda does with this capability and identifier runs inside the span
 * that performTraced opens.
 */
internal suspend fun <ResultType> VehicleCapability<*>.performEnsured(
    operationIdentifier: OperationIdentifier,
    block: suspend () -> Result<ResultType, PelleBex.Error>
): Result<ResultType, PelleBex.Error> =
    performTraced(operationIdentifier, CapabilityOperationLambda(
        this,
        operationIdentifier,
        block
    ))

internal suspend fun <ResultType> VehicleCapability<*>.performEnsuredWithDeviceId(
    operationIdentifier: OperationIdentifier,
    block: suspend (String) -> Result<ResultType, PelleBex.Error>
): Result<ResultType, PelleBex.Error> =
    performEnsured(operationIdentifier, DeviceIdLookupLambda(
        this,
        block
    ))

/**
 * This is the outermost layer: it always uses the default related spans, because it never passes
 * relatedSpans.
 */
internal suspend fun <ResultType> VehicleCapability<*>.performTraced(
    operationIdentifier: OperationIdentifier,
    block: suspend () -> Result<ResultType, PelleBex.Error>
): Result<ResultType, PelleBex.Error> =
    PelleBex.tracer.inSuspendingSpanWithResult(
        spanName = operationIdentifier.traceName,
        block = TracedInvocationLambda(block)
    )
