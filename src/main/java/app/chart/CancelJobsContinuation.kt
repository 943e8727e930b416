/*
 * Cancels the animation, update and pending jobs in that order, waiting for each to finish, and
 * only then clears both started flags. A reference that holds null is skipped.
 */
package app.chart

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class CancelJobsContinuation(
    private val animationJobRef: Ref.ObjectRef<Job?>,
    private val updateJobRef: Ref.ObjectRef<Job?>,
    private val pendingJobRef: Ref.ObjectRef<Job?>,
    private val animationStartedFlag: Ref.BooleanRef,
    private val updateStartedFlag: Ref.BooleanRef,
) {
    suspend fun run() {
        animationJobRef.element?.cancelAndJoin()
        updateJobRef.element?.cancelAndJoin()
        pendingJobRef.element?.cancelAndJoin()
        animationStartedFlag.element = false
        updateStartedFlag.element = false
    }
}
