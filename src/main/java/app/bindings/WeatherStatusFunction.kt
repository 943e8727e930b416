/*
 * Wraps GetWeatherStatusUseCase as a no-argument function that calls it on each invocation.
 */
package app.bindings

import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase

class WeatherStatusFunction(
    private val useCase: GetWeatherStatusUseCase,
) : () -> Any? {
    override fun invoke(): Any? = useCase()
}
