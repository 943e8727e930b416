/*
 * Stores the suspended locals of the delegate's refreshWidgetVehicleImage call: five spilled
 * values, an iterator, one int, the last result and the label. On resume it records the result,
 * sets the sign bit on the label and calls refreshWidgetVehicleImage again, passing null for both
 * arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.widget.content

import com.daldazo.appwidget.ui.AppWidgetUiRefreshDelegate

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [AppWidgetUiRefreshDelegate.refreshWidgetVehicleImage]. */
class RefreshVehicleImageContinuation(
    val refreshDelegate: AppWidgetUiRefreshDelegate,
    completion: Continuation<Any?>?,
) : ContinuationImpl(
    completion,
) {
    var firstSpilled: Any? = null
    var secondSpilled: Any? = null
    var thirdSpilled: Any? = null
    var iterator: Iterator<*>? = null
    var fourthSpilled: Any? = null
    var fifthSpilled: Any? = null
    var savedInt: Int = 0
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        this.result = result
        // Only the sign bit is added and the low bits stay; for example, label 1 becomes
        // Int.MIN_VALUE + 1.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation
        return (refreshDelegate::refreshWidgetVehicleImage as (Any?, Any?, Continuation<Any?>) -> Any?)(
            null,
            null,
            this,
        )
    }
}
