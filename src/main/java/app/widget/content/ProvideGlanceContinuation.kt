/*
 * Holds the suspended state of the widget's provideGlance call: two spilled slots, the last result
 * and the label. On resume it calls provideGlance again with null arguments and itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.widget.content

import com.daldazo.appwidget.ui.AppWidget

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [AppWidget.provideGlance]. */
class ProvideGlanceContinuation(
    val widget: AppWidget,
    completion: Continuation<Any?>?,
) : ContinuationImpl(
    completion,
) {
    var firstSpilled: Any? = null
    var secondSpilled: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        this.result = result
        // ORs in the sign bit and keeps the low bits; for example, label 1 becomes Int.MIN_VALUE +
        // 1.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation
        return (widget::provideGlance as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
