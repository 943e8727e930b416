/*
 * Turns a SetVehicleNameUseCase receiver into a suspending one-argument function reference.
 */
package app.bindings

import com.daldazo.domain.vehicle.SetVehicleNameUseCase
import kotlin.jvm.internal.FunctionReferenceImpl

class SetVehicleNameReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    suspend (SetVehicleNameUseCase.Args) -> Any? {
    /**
     * Suspends for as long as the use case does, and throws if the receiver is not a
     * SetVehicleNameUseCase.
     */
    override suspend fun invoke(args: SetVehicleNameUseCase.Args): Any? =
        (receiver as SetVehicleNameUseCase).invoke(args)
}
