/*
 * Semantics block that exposes test tags as resource ids, so UI automation tools can find nodes by
 * tag.
 */
package app.compose.wrappers

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagResourceIdSemantics : (SemanticsPropertyReceiver) -> Unit
{
    override fun invoke(receiver: SemanticsPropertyReceiver)
    { receiver.testTagsAsResourceId = true }
}
