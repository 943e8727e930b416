/*
 * Turns snapshot state read by a DispatchingLambda producer (kind 2) into a flow and handles each
 * value with a DispatchingSuspendLambda (kind 3). collectLatest cancels a handler that is still
 * running when a newer value arrives.
 */
package app.textfield.callbacks

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.runtime.snapshotFlow
import app.animation.pager.DispatchingSuspendLambda
import app.background.DispatchingLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

internal class SelectionSnapshotCollector(private val node: TextFieldCoreModifierNode) {

    suspend fun invoke() {
        // Starts at 1 and lives for the whole collection, so the producer sees its own updates
        // across emissions.
        val previousFrontIndex = Ref.IntRef().apply { element = 1 }

        snapshotFlow(DispatchingLambda(node, previousFrontIndex, 2))
            .collectLatest(DispatchingSuspendLambda(node, null, 3))
    }
}
