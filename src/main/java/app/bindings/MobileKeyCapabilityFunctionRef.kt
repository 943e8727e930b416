/*
 * Exposes a bound GetMobileKeyCapabilityUseCase as a one-argument function. Invoke casts the
 * receiver on every call and forwards the Args, returning the result as Any?.
 */
package app.bindings

import com.daldazo.domain.vehicle.mobiledevicekey.GetMobileKeyCapabilityUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class MobileKeyCapabilityFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<GetMobileKeyCapabilityUseCase.Args, Any?> {

    override fun invoke(p1: GetMobileKeyCapabilityUseCase.Args): Any? =
        (receiver as GetMobileKeyCapabilityUseCase).invoke(p1)
}
