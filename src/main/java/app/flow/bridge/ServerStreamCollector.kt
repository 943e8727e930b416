/*
 * Builds a response flow from the request flow and streams it out on a gRPC server call, waiting
 * on readiness before each message and sending headers ahead of the first one. Any failure is
 * caught rather than rethrown, and is mapped to the status and trailers given to the one close
 * call at the end.
 */
package app.flow.bridge

import io.grpc.Metadata
import io.grpc.ServerCall
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import io.grpc.kotlin.Readiness
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ServerStreamCollector<RequestT, ResponseT>(
    private val call: ServerCall<RequestT, ResponseT>,
    private val flowFactory: (Flow<RequestT>) -> Flow<ResponseT>,
    private val requestFlow: Flow<RequestT>,
    private val readiness: Readiness,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var responseHeadersSent = false
        val result = runCatching<Unit> {
            flowFactory(requestFlow).collect { message ->
                readiness.suspendUntilReady()
                if (!responseHeadersSent) {
                    call.sendHeaders(Metadata())
                    responseHeadersSent = true
                }
                call.sendMessage(message)
            }
        }
        val cause = result.exceptionOrNull()
        // A successful but empty stream still sends headers; a failure before any message closes
        // without them.
        if (cause == null && !responseHeadersSent) {
            call.sendHeaders(Metadata())
        }
        val status = when {
            cause == null -> Status.OK
            cause is CancellationException -> Status.CANCELLED.withCause(cause)
            // Status exceptions already carry their own status, so no extra cause is attached.
            cause is StatusException || cause is StatusRuntimeException -> Status.fromThrowable(cause)
            else -> Status.fromThrowable(cause).withCause(cause)
        }
        val metadata =
            (cause?.let { Status.trailersFromThrowable(it) } ?: Metadata())
        call.close(status, metadata)
    }
}
