/*
 * Wraps a bound GetClimateStatusUseCase as a no-argument function; calling it runs the use case's
 * invoke on the receiver.
 */
package app.coroutines2

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class ClimateStatusInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
), Function0<Any?> {

    /**
     * A receiver of any other type throws ClassCastException.
     */
    override fun invoke(): Any? = (receiver as GetClimateStatusUseCase).invoke()
}
