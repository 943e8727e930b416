package semanticslambdas

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * The semantics block a screen's root puts on its content (app/ui/compose2/ComposeLambdaDispatcher
 * kind 26, the hybrid auxiliary heating sheet's column): test tags are exposed as resource ids, as
 * HybridGalsaTroBottomSheetFragment sets on the same column in source form.
 */
class SemanticsBlock(@Suppress("unused") private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
