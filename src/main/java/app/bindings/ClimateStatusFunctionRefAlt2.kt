/*
 * Exposes the invoke of a stored GetClimateStatusUseCase receiver as a function of no arguments; a
 * receiver of another type fails with ClassCastException.
 */
package app.bindings

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class ClimateStatusFunctionRefAlt2(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (receiver as GetClimateStatusUseCase).invoke()
}
