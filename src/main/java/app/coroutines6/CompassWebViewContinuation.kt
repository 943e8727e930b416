/*
 * Acts as the resume point for MapViewModel.openCompassWebView and exposes two spilled slots,
 * result and label as mutable fields. invokeSuspend records the result and re-enters that function
 * with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines6

import com.daldazo.ui.map.main.MapViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CompassWebViewContinuation(
    private val viewModel: MapViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var spilledFirst: Any? = null

    var spilledSecond: Any? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes, so label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        return viewModel.openCompassWebView(this)
    }
}
