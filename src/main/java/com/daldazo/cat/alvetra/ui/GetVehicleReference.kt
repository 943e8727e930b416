/*
 * Wraps a bound Kotlin function reference as a one-argument function from a VIN string to a
 * Vehicle, passing each call on to getVehicle on the receiver.
 */
package com.daldazo.cat.alvetra.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import technology.veltenor.cat.pellebex.Vehicle

class GetVehicleReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Any?> {
    /**
     * Throws ClassCastException unless the receiver is a PelleBexHolder.
     */
    override fun invoke(vin: String): Vehicle {
        // Each call returns a newly built Vehicle.
        return (receiver as PelleBexHolder).getVehicle(vin)
    }
}
