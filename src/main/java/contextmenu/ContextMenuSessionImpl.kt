/*
 * Gives a text context menu session whose close() signals dismissal through dismissChannel. The
 * default rendezvous channel and non-suspending trySend mean the signal lands only if a receiver
 * is already waiting.
 */
package contextmenu

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import kotlinx.coroutines.channels.Channel

class ContextMenuSessionImpl(
    val provider: TextContextMenuDataProvider,
) : TextContextMenuSession {

    val dismissChannel = Channel<Unit>()
    override fun close() {
        dismissChannel.trySend(Unit)
    }
}
