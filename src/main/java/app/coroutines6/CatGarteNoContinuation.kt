/*
 * Resumes MapViewModel.openCatGarteNo by storing the result and calling it again with this same
 * object. The suppression lets the class extend ContinuationImpl, which the standard library keeps
 * internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines6

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.map.main.PoiItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CatGarteNoContinuation(
    private val viewModel: MapViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var poi: PoiItem? = null
    var coordinates: Coordinates? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes and the low bits stay as they are, so label 2 becomes
        // -2147483646.
        label = label or Int.MIN_VALUE

        return viewModel.openCatGarteNo(this)
    }
}
