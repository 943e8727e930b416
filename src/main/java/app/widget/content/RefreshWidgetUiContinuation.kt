/*
 * Keeps the suspended state of the delegate's refreshWidgetUi: one spilled value, a saved delegate
 * and widget, the last result and the label. On resume it stores the result, marks the label and
 * calls refreshWidgetUi again with a null widget and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.widget.content

import com.daldazo.appwidget.ui.AppWidget
import com.daldazo.appwidget.ui.AppWidgetUiRefreshDelegate

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [AppWidgetUiRefreshDelegate.refreshWidgetUi]. */
class RefreshWidgetUiContinuation(
    val refreshDelegate: AppWidgetUiRefreshDelegate,
    completion: Continuation<Any?>?,
) : ContinuationImpl(
    completion,
) {
    var firstSpilled: Any? = null
    var savedDelegate: AppWidgetUiRefreshDelegate? = null
    var savedWidget: AppWidget? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        this.result = result
        // Only the sign bit is added, so the low bits survive; for example, label 2 becomes
        // Int.MIN_VALUE + 2.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation
        return (refreshDelegate::refreshWidgetUi as (Any?, Continuation<Any?>) -> Any?)(
            null,
            this,
        )
    }
}
