/*
 * Runs one of several suspending operations chosen by variant, casting target to the type that
 * variant expects, and returns that operation's result. The file-level suppression lets the code
 * reach Compose's internal text-field classes. Three variants set a flag on a request or holder
 * and store the coroutine's continuation in it, so the caller stays suspended until that
 * continuation is resumed. One variant reads private fields of a Compose text-field node by
 * reflection to refresh the clipboard entry and show the context menu and toolbar.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation3

import app.background.VisibilityRequest
import veltenor.charging.evrovex.kitten.coupons.network.CouponsBffBridge
import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge
import veltenor.charging.evrovex.lokator.Lokator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.suspendCancellableCoroutine
import technology.veltenor.cat.data.extensions.toLoadableData
import technology.veltenor.cat.recommendationcards.domain.ObserveRecommendationCardsUseCase
import technology.veltenor.cat.usecase.domain.invoke
import app.transition.TransitionRequest
import app.visibility.VisibilityHolder
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors

class BridgeSuspendLambda(
    private val variant: Int,
    private val target: Any
) {
    // Each variant runs a different suspending call on target and returns its result.
    suspend operator fun invoke(): Any? {
        // A target of the wrong type for its variant throws ClassCastException, and any variant
        // outside 0 to 7 is treated as a VisibilityHolder.
        return when (variant) {
            0 -> (target as KolaBffBridge).getKolaCountries()
            // Waits until the Job completes and yields Unit.
            1 -> (target as Job).join()
            2 -> {
                val request = target as VisibilityRequest
                // The flag is set inside the block, before the coroutine suspends, and the stored
                // continuation is the only way this call returns normally; cancellation ends the
                // wait with a CancellationException.
                suspendCancellableCoroutine<Unit> {
                    request.visible.value = true
                    request.continuation = it
                }
            }
            3 -> {
                // The node's selection state and selection behaviours are private fields of
                // Compose's TextFieldCoreModifierNode (obfuscated x and D); they are read by
                // reflection under their declared names.
                val node = target as TextFieldCoreModifierNode
                fun nodeField(name: String) =
                    TextFieldCoreModifierNode::class.java.getDeclaredField(name).apply { isAccessible = true }.get(node)
                val selectionState = nodeField("textFieldSelectionState") as TextFieldSelectionState
                selectionState.updateClipboardEntry()
                val behaviors = nodeField("platformSelectionBehaviors") as PlatformSelectionBehaviors?
                if (behaviors != null) {
                    // The menu receives the visual text of the transformed state together with its
                    // selection range.
                    val line = (nodeField("textFieldState") as TransformedTextFieldState).visualText
                    val s = line.text
                    behaviors.onShowContextMenu(s, line.selection)
                }

                selectionState.textToolbarShown = true
            }
            4 -> {
                val bridgeL = (target as ObserveRecommendationCardsUseCase).fetchRecommendationCards
                // Instead of the raw fetch result, this variant returns a single-item flow of
                // loadable data.
                return flowOf(bridgeL.invoke().toLoadableData())
            }
            // Variant 5 resolves the coupons bridge from the Lokator first, while variant 6
            // receives the bridge itself.
            5 -> (target as Lokator).get(CouponsBffBridge::class).getElliTermsPdf()
            6 -> (target as CouponsBffBridge).getCoupon()
            7 -> {
                val request = target as TransitionRequest
                suspendCancellableCoroutine<Unit> {
                    // Setting targetState to true requests the transition, and the caller stays
                    // suspended until the stored continuation is resumed.
                    request.transitionState.targetState = true
                    request.continuation = it
                }
            }
            else -> {
                val holder = target as VisibilityHolder
                suspendCancellableCoroutine<Unit> {
                    holder.visible.value = true
                    holder.continuation = it
                }
            }
        }
    }
}
