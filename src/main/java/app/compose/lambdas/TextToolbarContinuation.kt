/*
 * Holds the saved state of a suspended showTextToolbar call on the text toolbar handler;
 * invokeSuspend stores the resumed result and calls showTextToolbar again with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.foundation.text.`BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1`
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.CoroutineScope

// Continuation state of the text toolbar handler's suspending showTextToolbar call.
class TextToolbarContinuation(
    val handler: `BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1`,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * Setting the top bit in invokeSuspend keeps the lower bits unchanged, so any state kept there
     * survives the re-entry.
     */
    var stateFlags = 0
    var suspendResult: Result<Any?> = Result.success(null)
    var textToolbar: TextToolbar? = null
    var scope: CoroutineScope? = null
    var selectionState: TextFieldSelectionState? = null
    var selectionRect: Rect? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        stateFlags = stateFlags or Int.MIN_VALUE
        suspendResult = result
        // Both arguments are null, so the resumed call can only use the fields held in this
        // object.
        return handler.showTextToolbar(null, null, this)
    }
}
