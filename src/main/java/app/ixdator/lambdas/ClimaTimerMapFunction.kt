/*
 * Adapts ClimaTimerMapper.map into a one-argument function whose invoke maps each
 * ClimaTimerResponse through the bound receiver.
 */
package app.ixdator.lambdas

import com.daldazo.repository.climatisation.ClimaTimerMapper
import com.daldazo.service.http.retrofit.models.vehicle.timer.ClimaTimerResponse

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference to [ClimaTimerMapper.map]; the mapper is the bound receiver. */
class ClimaTimerMapFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<ClimaTimerResponse, Any?> {
    /**
     * The receiver given to the constructor must be a ClimaTimerMapper, or every call fails with
     * ClassCastException.
     */
    override fun invoke(it: ClimaTimerResponse) = 
        (receiver as ClimaTimerMapper).map(it)
}
