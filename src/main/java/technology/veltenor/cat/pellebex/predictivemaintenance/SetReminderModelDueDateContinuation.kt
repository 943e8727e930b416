// The generated-serializer and coroutine classes used below are published but internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package technology.veltenor.cat.pellebex.predictivemaintenance

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SetReminderModelDueDateContinuation(
    private val maintenance: PredictiveMaintenance,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var spilledFirst: Any? = null

    var spilledSecond: Any? = null
    var result: Result<Any?>? = null
    var label: Int = 0

    /**
     * Runs when the awaited call completes; it keeps the outcome in result for
     * setReminderModelDueDate to pick up on re-entry.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the state machine as resumed before re-entering the suspend function.
        label = label or Int.MIN_VALUE
        // The zero and null arguments carry no data here; only this continuation is passed
        // through.
        return maintenance.setReminderModelDueDate(0L, null, null, this)
    }
}
