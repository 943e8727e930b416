package app.dispatch7

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.channels.ProducerScope

// Waits for the next frame, emits one signal and clears the pending flag.
class FrameAwaitSignal(private val producer: ProducerScope<Unit>, private val sent: Ref.BooleanRef) {
    /**
     * trySend does not suspend, so a signal the channel cannot take is dropped, and the flag is
     * still cleared.
     */
    suspend operator fun invoke() { awaitFrame(); producer.trySend(Unit); sent.element = false }
}
