/*
 * Exposes a bound GetWeatherStatusUseCase as a no-argument function. Invoke casts the stored
 * receiver on each call and returns the result.
 */
package app.bindings

import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class WeatherStatusFunctionRef(
    time: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(time, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? =
        (receiver as GetWeatherStatusUseCase).invoke()
}
