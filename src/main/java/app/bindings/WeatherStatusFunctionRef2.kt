/*
 * Turns a stored GetWeatherStatusUseCase into a zero-argument function whose invoke casts the
 * receiver and forwards to the receiver's invoke.
 */
package app.bindings

import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class WeatherStatusFunctionRef2(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (receiver as GetWeatherStatusUseCase).invoke()
}
