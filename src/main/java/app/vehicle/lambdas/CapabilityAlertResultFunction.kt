/*
 * Wraps a view model's capability-disabled alert handler as a one-argument function value, so code
 * expecting a callback for alert results can pass it.
 */
package app.vehicle.lambdas

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.vehicle.main.VehicleViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class CapabilityAlertResultFunction(arity: Int, receiver: Any?,
                                    owner: Class<*>, name: String, signature: String, flags: Int):
    FunctionReferenceImpl(arity, receiver,
        owner, name, signature,
        flags), Function1<AlertAction.Result, Unit> {
    /**
     * Casts the bound receiver on every call, so a receiver that is not a VehicleViewModel throws
     * ClassCastException here.
     */
    override fun invoke(result: AlertAction.Result) {
        (receiver as VehicleViewModel).onCapabilityDisabledAlertResult(result)
    }
}
