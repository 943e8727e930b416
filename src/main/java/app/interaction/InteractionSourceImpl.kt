/*
 * Implements MutableInteractionSource over a shared flow that replays nothing and buffers up to 16
 * interactions for slow collectors, discarding the oldest one once the buffer is full.
 */
package app.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class InteractionSourceImpl : MutableInteractionSource {

    override val interactions: MutableSharedFlow<Interaction> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override suspend fun emit(interaction: Interaction) {
        interactions.emit(interaction)
    }

    /**
     * Returns true even when the buffer is full, because DROP_OLDEST evicts an entry instead of
     * suspending.
     */
    override fun tryEmit(interaction: Interaction): Boolean = interactions.tryEmit(interaction)
}
