/*
 * Wraps the view model's alert-result handler as a one-argument function reference, so alert
 * actions can call it as a plain Function1.
 */
package app.batterywarning

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.bottomnav.batterywarning.BatteryWarningSocHigherViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference that forwards an alert result to
 * [BatteryWarningSocHigherViewModel.onCapabilityDisabledAlertResult].
 */
internal class CapabilityDisabledAlertAdapter(
    arity: Int,
    viewModel: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, viewModel, owner, name, signature, flags),
    Function1<AlertAction.Result, Any?> {
    /**
     * Casts the bound receiver to the view model; a receiver of another type throws
     * ClassCastException.
     */
    override fun invoke(result: AlertAction.Result): Any? {
        (receiver as BatteryWarningSocHigherViewModel).onCapabilityDisabledAlertResult(result)
        return Unit
    }
}
