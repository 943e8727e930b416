/*
 * Hosts the given composable in a view and reports every descendant invalidation through an
 * optional callback.
 */
package app.dispatch7

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import app.lorriza.DispatchFunction

internal class InvalidatingComposeView(context: Context, private val content: @Composable () -> Unit) : AbstractComposeView(context) {
    var onInvalidated: DispatchFunction? = null
    @Composable override fun Content() { content() }
    override fun onDescendantInvalidated(child: View, target: View) {
        // The callback runs after the standard handling, and nothing happens when it is null.
        super.onDescendantInvalidated(child, target); onInvalidated?.invoke()
    }
}
