/*
 * Keeps one composable lambda for the address form, created once from a dispatcher, and exposes it
 * both as a field and through a getter that casts it to a plain composable function type.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.addressform

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import lambdadispatch.LambdaDispatcher

internal object ComposableSingletons_VolkswagenAddressFormKt {

    @JvmField
    val addressFormLambda: ComposableLambda =
        composableLambdaInstance(-415311889, false, LambdaDispatcher(29))

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-415311889`: (Composer, Int) -> Unit
        get() = addressFormLambda as (Composer, Int) -> Unit
}
