/*
 * Adapts a view model callback to a one-argument function: invoke casts the stored receiver to
 * MapViewModel and forwards the alert result to it.
 */
package app.coroutines6

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.map.main.MapViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to MapViewModel.onShareResultWithoutMap.
class ShareResultWithoutMapRef(arity: Int, receiver: Any?, owner: Class<*>?, name2: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name2, signature, flags), Function1<AlertAction.Result, Any?> {

    override fun invoke(result: AlertAction.Result): Any? {
        (receiver as MapViewModel).onShareResultWithoutMap(result)
        // Unit is returned whatever the forwarded call yields, matching the Any? result of the
        // function type.
        return Unit
    }
}
