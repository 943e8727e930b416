/*
 * Runs one of three unrelated actions picked by caseIndex. subject, first and second are cast to
 * types that depend on that index, so callers must pass them in the matching order. enabled is the
 * flag for whichever case runs.
 */
package app.compose.flow

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import app.compose.text.PointerSelectionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import technology.veltenor.cat.cpos.domain.TorvoRioOperator
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsPreferAvoidViewModel

/**
 * Suspend actions selected by [caseIndex]:
 *  - 0: launches the text field selection gesture handlers undispatched
 *  - 1: syncs a switch's checked state and notifies its change callback
 *  - 2: replaces an operator in the view model's list and optionally updates it remotely
 */
internal class OperatorUpdateLambda(
    private val caseIndex: Int,
    private val subject: Any,
    private val first: Any,
    private val second: Any,
    private val enabled: Boolean,
) {
    /**
     * Returns the Job of the last launched coroutine for case 0 and Unit otherwise. Any index
     * other than 0 or 1 runs the operator case.
     */
    suspend fun invokeSuspend(): Any =
        when (caseIndex) {
            0 -> {
                val receiver = subject as CoroutineScope
                val selectionState = first as TextFieldSelectionState
                val pointerScope = second as PointerInputScope
                // Each UNDISPATCHED launch runs on the caller until its first suspension before
                // the next handler is launched.
                receiver.launch(start = CoroutineStart.UNDISPATCHED) {
                    PointerSelectionLambda(selectionState, pointerScope, 4).invokeSuspend()
                }
                receiver.launch(start = CoroutineStart.UNDISPATCHED) {
                    SelectionGestureLambda(pointerScope, selectionState, enabled).invokeSuspend()
                }
                receiver.launch(start = CoroutineStart.UNDISPATCHED) {
                    SelectionGestureLambda(selectionState, pointerScope, enabled).invokeSuspend()
                }
            }
            1 -> {
                val switchState = subject as State<Boolean>
                // Acts only when the state differs. For example, state false with enabled true
                // calls the callback with true and inverts toggleState.
                if (switchState.value != enabled) {
                    val callback = (first as State<((Boolean) -> Unit)?>).value
                    callback?.invoke(enabled)
                    @Suppress("UNCHECKED_CAST")
                    val toggleState = second as MutableState<Boolean>
                    toggleState.value = !toggleState.value
                }
                Unit
            }
            else -> {
                val model = subject as TorvoRioOperatorsPreferAvoidViewModel
                // Edits a copy and assigns it back as a new list. Only the first operator whose
                // name matches is replaced.
                val mutableList = model.operators.toMutableList()
                val target = second as TorvoRioOperator
                val index = mutableList.indexOfFirst { it.name == target.name }
                // When no name matches, neither the list, the UI state nor the remote side is
                // touched.
                if (index != -1) {
                    val transform = first as (TorvoRioOperator) -> TorvoRioOperator
                    val mutableModel = transform(mutableList[index])
                    mutableList[index] = mutableModel
                    model.operators = mutableList
                    model.updateUiState()
                    if (enabled) {
                        // The remote update receives the original target alongside the transformed
                        // operator.
                        model.updateRemote(target, mutableModel)
                    }
                }
                Unit
            }
        }
}
