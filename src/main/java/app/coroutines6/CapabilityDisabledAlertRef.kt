/*
 * Adapts a view model callback to a one-argument function: invoke casts the stored receiver to
 * MapViewModel, passes the alert result on, and hands back Unit.
 */
package app.coroutines6

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.map.main.MapViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to MapViewModel.onCapabilityDisabledAlertResult.
class CapabilityDisabledAlertRef(arity: Int, receiver: Any?, owner: Class<*>?, name2: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name2, signature, flags), Function1<AlertAction.Result, Any?> {

    override fun invoke(result: AlertAction.Result): Any? {
        (receiver as MapViewModel).onCapabilityDisabledAlertResult(result)
        // Callers always get Unit, whatever the forwarded call produces.
        return Unit
    }

}
