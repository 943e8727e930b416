/*
 * Holds the paused state of a text classification on PlatformSelectionBehaviorsImpl. The fields
 * keep values across a suspension. invokeSuspend stores the result, marks the call as a
 * resumption, and calls the classification routine again with placeholder arguments so it
 * continues from label.
 */
package app.compose.text

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.sync.Mutex

class ClassifyTextContinuation(
	@JvmField val behaviors: PlatformSelectionBehaviorsImpl,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	@JvmField
	var text: CharSequence? = null

	@JvmField
	var source: Any? = null

	@JvmField
	var mutex: Mutex? = null

	@JvmField
	var selection: Long = 0

	@JvmField
	var result: Any? = null

	@JvmField
	var label: Int = 0

	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		// The sign bit marks this call as a resumption of the suspended classification.
		label = label or Int.MIN_VALUE
		return PlatformSelectionBehaviorsImpl.`_access$classifyText_M8tDOmk`(behaviors, null, 0L, null, this)
	}
}
