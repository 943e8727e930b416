/*
 * Wraps suspend helpers with no shared state: gRPC unary and client-streaming calls that first
 * await a metadata callback and pass its result as headers, a persist step that updates a store
 * and then writes the serialized value under a key, a loop that animates between two
 * constraint-set slots, and a pairwise merge of two channels.
 */
package app.flow.bridge

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintSet
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.Serializer
import com.daldazo.lib.storage.Store
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.flow.Flow

/*
  Coroutine-first bridge helpers for gRPC calls, storage updates, constraint-set animations and channel combination.
*/
internal object SyncCoroutine {

    suspend inline fun clientStreaming(
        channel: Channel,
        method: MethodDescriptor<Any, Any>,
        flow: Flow<Any>,
        options: CallOptions,
        crossinline callback: suspend () -> Metadata,
    ): Any {
        // Headers are awaited before the call starts, so an exception from the callback ends the
        // method before any RPC is made.
        val headers = callback()
        return ClientCalls.clientStreamingRpc(
            channel,
            method,
            flow,
            options,
            headers,
        )
    }

    suspend inline fun unary(
        channel: Channel,
        method: MethodDescriptor<Any, Any>,
        request: Any,
        options: CallOptions,
        crossinline callback: suspend () -> Metadata,
    ): Any {
        val headers = callback()
        return ClientCalls.unaryRpc(
            channel,
            method,
            request,
            options,
            headers,
        )
    }

    suspend fun persist(
        store: Store,
        value: Any,
        storage: CacheStorage,
        key: String,
        serializer: Serializer,
    ) {
        // The store is updated before the storage write, so if the write throws, the store already
        // holds the new value.
        store.update(
            value
        )
        storage.write(
            key,
            serializer.serialize(
                value
            ),
        )
    }

    suspend fun syncStates(
        channel: kotlinx.coroutines.channels.Channel<ConstraintSet>,
        stated: MutableIntState,
        tmpState1: MutableState<ConstraintSet>,
        tmpState2: MutableState<ConstraintSet>,
        constraintSource: Ref<CompositionSource>,
        progress: Animatable<Float, *>,
        animationSpec: AnimationSpec<Float>,
        onAnimationEnd: (() -> Unit)? = null,
    ) {
        // The loop runs until the channel is closed, handling one update at a time.
        for (received in channel) {
            // Skip ahead to the latest pending constraint set, if any
            val updatedState = channel.tryReceive().getOrNull() ?: received
            // The stated value picks the shown slot: 1 means tmpState1 is current, 0 means
            // tmpState2.
            val currState = if (stated.intValue == 1) {
                tmpState1.value
            } else {
                tmpState2.value
            }
            if (updatedState != currState) {
                if (stated.intValue == 1) {
                    // The new set goes into the slot not on screen, so the current set stays
                    // intact while the animation runs.
                    tmpState2.value = updatedState
                } else {
                    tmpState1.value = updatedState
                }
                constraintSource.value = CompositionSource.Content
                // Progress 0 matches tmpState1 and 1 matches tmpState2: with stated 1, the new set
                // sits in tmpState2 and progress animates to 1.0.
                progress.animateTo(
                    targetValue = stated.intValue.toFloat(),
                    animationSpec = animationSpec,
                )
                // The flip waits until animateTo returns, so a cancelled animation leaves stated
                // unchanged.
                stated.intValue = if (stated.intValue == 1) {
                    0
                } else {
                    1
                }
                onAnimationEnd?.let {
                    it.invoke()
                }
            }
        }
    }

    suspend fun combine(
        aChannelReceiver: ReceiveChannel<Any?>,
        bChannelReceiver: ReceiveChannel<Any?>,
        combiner: (bValue: Any?, aValue: Any?) -> Any?,
        downstream: ProducerScope<Any?>
    ) {
        val aChannelIterator = aChannelReceiver.iterator()
        // Only the b channel is consumed and cancelled on exit; the a channel stays open.
        bChannelReceiver.consume {
            val bChannelIterator = bChannelReceiver.iterator()
            while (bChannelIterator.hasNext()){
                val bValue = bChannelIterator.next()
                // Each b value is paired with the next a value. Once a runs out, the remaining b
                // values are read and dropped. For example, one a value and three b values produce
                // one send.
                if (aChannelIterator.hasNext()) {
                    val aValue = aChannelIterator.next()
                    val combinedValue = combiner.invoke(bValue, aValue)
                    downstream.send(combinedValue)
                }
            }
        }
    }
}
