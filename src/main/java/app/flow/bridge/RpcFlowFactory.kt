/*
 * Adapts a channel, method descriptor, call options and metadata supplier into a function from a
 * request argument to a flow of responses. The work is handed to StreamingRpcCoroutine, whose
 * variant number matches the branch taken here.
 */
package app.flow.bridge

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Builds the call flow: variant 0 runs a bidi-streaming call over a request flow, otherwise a server-streaming call for one request. */
class RpcFlowFactory(
    val variant: Int,
    val channel: Channel,
    val method: MethodDescriptor<Any?, Any?>,
    val options: CallOptions,
    val metadataSupplier: suspend () -> Metadata,
) : (Any?) -> Flow<Any?> {
    override fun invoke(it: Any?): Flow<Any?> = when (variant) {
        // The argument must be a Flow of requests; the cast runs inside the flow block, so a wrong
        // type fails when the result is collected, not when invoke is called.
        0 -> flow {
            StreamingRpcCoroutine(
                variant = 0,
                collector = this,
                third = channel,
                fifth = method,
                seventh = it as Flow<Any?>,
                extra = options,
                callback = metadataSupplier,
            ).invokeSuspend()
        }
        else -> flow {
            // Every variant other than 0 lands here; the argument is the single request, and the
            // collector goes in the sixth slot, which is where variant 1 reads it.
            StreamingRpcCoroutine(
                variant = 1,
                sixth = this,
                third = channel,
                fifth = method,
                seventh = it,
                extra = options,
                callback = metadataSupplier,
            ).invokeSuspend()
        }
    }
}
