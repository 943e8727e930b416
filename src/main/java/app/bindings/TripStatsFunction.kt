/*
 * Exposes GetTripStatsUseCase as a zero-argument function reference, and each invoke returns
 * whatever the use case's invoke returns.
 */
package app.bindings

import com.daldazo.domain.tripstats.GetTripStatsUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class TripStatsFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = (receiver as GetTripStatsUseCase).invoke()
}
