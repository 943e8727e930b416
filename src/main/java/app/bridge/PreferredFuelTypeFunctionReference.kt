/*
 * Wraps a bound function reference whose invoke calls the receiver's no-argument invoke as a
 * GetPreferredFuelTypeUseCase.
 */
package app.bridge

import com.daldazo.domain.map.GetPreferredFuelTypeUseCase
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class PreferredFuelTypeFunctionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        // A receiver of any other type fails the cast.
        return (receiver as GetPreferredFuelTypeUseCase).invoke()
    }
}
