/*
 * Wraps a TorneToRepository receiver as a two-argument suspend function reference. The first
 * argument is cast to ChargingTimersProfile and passed to updateChargingLocationProfile, and the
 * second is the continuation that callSuspending runs the call on.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.bindings

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.repository.TorneToRepository
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

class ChargingLocationUpdateFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?>, SuspendFunction {
    override fun invoke(value: Any?, value1: Any?): Any? = callSuspending(value1) {
        (receiver as TorneToRepository).updateChargingLocationProfile(
            value as IxdaTorProfile.ChargingTimersProfile
        )
    }
}
