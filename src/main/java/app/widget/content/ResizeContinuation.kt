/*
 * Keeps the suspended state of the delegate's updateWidgetOnResize: spilled values, an iterator,
 * three display flags, the widget height, one int, the last result and the label. On resume it
 * stores the result, sets the sign bit on the label and calls updateWidgetOnResize again with
 * null, false and 0.0f arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.widget.content

import com.daldazo.appwidget.ui.AppWidgetUiRefreshDelegate

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [AppWidgetUiRefreshDelegate.updateWidgetOnResize]. */
class ResizeContinuation(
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
    /**
     * These three Booleans and the Float match the types of the flag and height arguments passed
     * to updateWidgetOnResize in invokeSuspend.
     */
    var showVehicleName: Boolean = false
    var showFuelPercentages: Boolean = false
    var showFuelPercentagesForSmallBox: Boolean = false
    var widgetHeight: Float = 0.0f
    var savedInt: Int = 0
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        this.result = result
        // Keeps the low bits; for example, label 3 becomes Int.MIN_VALUE + 3.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation
        return (
            refreshDelegate::updateWidgetOnResize
                as (Any?, Any?, Boolean, Boolean, Boolean, Float, Continuation<Any?>) -> Any?
            )(
            null,
            null,
            false,
            false,
            false,
            0.0f,
            this,
        )
    }
}
