/*
 * Adapts GetVelraRelCapabilityUseCase to a function type, passing its Parameter straight through
 * and returning the use case's result untyped.
 */
package app.bindings

import com.daldazo.domain.vehicle.ixdator.GetVelraRelCapabilityUseCase

class VelraRelCapabilityFunction(
    private val useCase: GetVelraRelCapabilityUseCase,
) : (GetVelraRelCapabilityUseCase.Parameter) -> Any? {
    override fun invoke(parameter: GetVelraRelCapabilityUseCase.Parameter): Any? = useCase(parameter)
}
