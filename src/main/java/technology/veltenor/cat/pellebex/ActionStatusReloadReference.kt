/*
 * Lets a Vehicle's action-status reload be stored and passed around as a suspending no-argument
 * function value.
 */
package technology.veltenor.cat.pellebex

import kotlin.jvm.internal.FunctionReferenceImpl

class ActionStatusReloadReference(
    arity: Int,
    receiver: Any?,
    receiverClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, receiverClass, name, signature, flags),
    suspend () -> Result<Unit> {
    /**
     * The stored receiver must be a Vehicle or the cast throws ClassCastException; the Result is
     * returned unchanged.
     */
    override suspend fun invoke(): Result<Unit> = (receiver as Vehicle).reloadActionStatus()
}
