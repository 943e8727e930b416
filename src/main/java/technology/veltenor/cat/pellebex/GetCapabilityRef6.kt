/*
 * Exposes a bound Vehicle as an untyped one-argument function that returns its getCapability
 * result for the given identifier.
 */
package technology.veltenor.cat.pellebex

import kotlin.jvm.internal.FunctionReferenceImpl
import technology.veltenor.cat.capabilities.Capability

class GetCapabilityRef6(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Null or non-identifier arguments throw here.
        val identifier = p1 as Capability.Identifier
        return (receiver as Vehicle).getCapability(identifier)
    }
}
