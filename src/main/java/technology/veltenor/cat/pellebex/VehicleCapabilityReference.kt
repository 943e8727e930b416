/*
 * Presents a Vehicle's capability lookup as a plain, non-suspending function from
 * Capability.Identifier to an untyped value.
 */
package technology.veltenor.cat.pellebex

import kotlin.jvm.internal.FunctionReferenceImpl
import technology.veltenor.cat.capabilities.Capability

/**
 * The capability argument fills the name slot of FunctionReferenceImpl.
 */
class VehicleCapabilityReference(
    arity: Int,
    receiver: Any?,
    receiverClass: Class<*>,
    capability: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, receiverClass, capability, signature, flags),
    (Capability.Identifier) -> Any? {
    /**
     * Callers using the function type see only Any?, so they must cast the result themselves.
     */
    override fun invoke(identifier: Capability.Identifier) =
        (receiver as Vehicle).getCapability(identifier)
}
