/*
 * Close offers Unit to a rendezvous channel without suspending, and the signal is lost if no
 * receiver is waiting.
 */
package app.contextmenu

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import kotlinx.coroutines.channels.Channel

class ContextMenuSessionChannel: TextContextMenuSession {

    val channel = Channel<Unit>()

    override fun close() {
        channel.trySend(Unit)
    }
}
