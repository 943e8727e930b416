/*
 * Wraps GetClimateStatusUseCase as a no-argument function that calls it on each invocation.
 */
package app.bindings

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase

class ClimateStatusFunction(
    private val useCase: GetClimateStatusUseCase,
) : () -> Any? {
    override fun invoke(): Any? = useCase()
}
