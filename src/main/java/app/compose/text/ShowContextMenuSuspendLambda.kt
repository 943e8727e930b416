/*
 * Runs one suspending step that asks a SelectionManager to notify its platform selection behaviors
 * that a context menu is shown. invoke makes a fresh copy through create and starts it with Unit.
 * invokeSuspend is a two-state machine: label 0 makes the notify call, and label 1 only resumes
 * after that call has suspended. Kind 0 and every other kind follow identical paths.
 */
package app.compose.text

import androidx.compose.foundation.text.selection.SelectionManager

import coroutines.CoroutineIntrinsics

import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ShowContextMenuSuspendLambda(
	@JvmField val manager: SelectionManager,
	completion: Continuation<Any?>?,
	@JvmField val kind: Int
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
	@JvmField
	var label: Int = 0

	@Suppress("UNCHECKED_CAST")
	override fun create(completion: Continuation<*>): Continuation<Unit> {
		when (kind) {
			0 -> return ShowContextMenuSuspendLambda(manager, completion as Continuation<Any?>, 0)
			else -> return ShowContextMenuSuspendLambda(manager, completion as Continuation<Any?>, 1)
		}
	}

	override fun invoke(p1: Any?): Any? {
		val continuation = p1 as Continuation<*>
		when (kind) {
			0 -> return (create(continuation) as ShowContextMenuSuspendLambda).invokeSuspend(Unit)
			else -> return (create(continuation) as ShowContextMenuSuspendLambda).invokeSuspend(Unit)
		}
	}

	override fun invokeSuspend(result: Any?): Any? {
		when (kind) {
			0 -> {
				val suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED()
				val label = this.label
				// Label 1 means the notify call suspended earlier and has now resumed. Any other
				// nonzero label means resume reached this object without a start.
				if (label != 0) {
					if (label != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					// A failure delivered on resumption is rethrown here, so the caller sees the
					// notify call's exception.
					ResultKt.throwOnFailure(result)
				} else {
					ResultKt.throwOnFailure(result)
					// The label is set before the call, so a resumption after suspension enters
					// the label 1 branch and does not call notify a second time.
					this.label = 1
					if (SelectionManager.`_access$notifyPlatformSelectionBehaviorsOnShowContextMenu`(manager, this)
						=== suspended
					) {
						return suspended
					}
				}
				return Unit
			}
			else -> {
				val suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED()
				val label = this.label
				if (label != 0) {
					if (label != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					ResultKt.throwOnFailure(result)
				} else {
					ResultKt.throwOnFailure(result)
					this.label = 1
					if (SelectionManager.`_access$notifyPlatformSelectionBehaviorsOnShowContextMenu`(manager, this)
						=== suspended
					) {
						return suspended
					}
				}
				return Unit
			}
		}
	}
}
