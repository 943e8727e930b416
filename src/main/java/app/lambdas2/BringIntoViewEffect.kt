/*
 * Launches bring-into-view work as child coroutines of the receiver scope, so cancelling that
 * scope also cancels them. The state-based variant starts one coroutine only when a check on the
 * node state passes, and the node-based variant starts two that run at the same time.
 */
package app.lambdas2

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.compose.lambdas.SuspendBlock
import app.carkey.flows.DeferredActionThunk
import app.coroutine.dispatch.MultiCaseSuspendLambda
import app.coroutine2.SuspendActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import technology.veltenor.cat.customerfeedbackuivw.start.RootScreenVWKt

fun CoroutineScope.bringIntoViewEffect(
    node: MutableState<*>,
    coordinates: MutableState<*>,
    requester: BringIntoViewRequester,
    callback: MutableState<*>,
) {
    // When the check returns false, nothing is launched and the call returns at once.
    if (RootScreenVWKt.`_access$Description$lambda$22`(node)) launch {
        SuspendBlock(coordinates, requester, callback)
    }
}

// Starts both child coroutines and returns the job of the second one.
fun CoroutineScope.bringIntoViewEffectNode(
    node: BringIntoViewResponderNode,
    coordinates: LayoutCoordinates,
    callback: () -> Unit,
    requester: DeferredActionThunk,
): Job {
    // This sibling is not tied to the returned job, so cancelling that job leaves it running.
    launch { SuspendActionLambda(node, coordinates, callback) }
    return launch { MultiCaseSuspendLambda(node, requester) }
}
