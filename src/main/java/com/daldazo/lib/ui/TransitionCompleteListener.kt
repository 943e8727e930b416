/*
 * Resumes a suspended coroutine once the given MotionLayout reports that it has completed the
 * expected state. The listener removes itself before resuming, so it resumes at most once.
 */
package com.daldazo.lib.ui

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import kotlinx.coroutines.CancellableContinuation

internal class TransitionCompleteListener(
    private val transitionId: Int,
    private val layout: MotionLayout,
    private val continuation: CancellableContinuation<Unit>
) : TransitionAdapter() {

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        // Completions of other states are ignored, and the continuation stays suspended.
        if (currentId == transitionId) {
            layout.removeTransitionListener(this)
            continuation.resume(Unit, null)
        }
    }
}
