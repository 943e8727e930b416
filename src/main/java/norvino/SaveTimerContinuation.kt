/*
 * Resumes EditNorviNoViewModel.saveTimer after a suspension by storing the delivered result and
 * calling saveTimer again with this continuation.
 */
package norvino

import com.daldazo.ui.vehicle.ixdator.ventilation.EditNorviNoViewModel
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class SaveTimerContinuation(
    private val viewModel: EditNorviNoViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedTimer: Any? = null
    var savedState: Any? = null
    var result: Result<Any?>? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label flags this call as a resumption for saveTimer.
        this.label = this.label or Int.MIN_VALUE
        return viewModel.saveTimer(null, this)
    }
}
