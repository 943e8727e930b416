/*
 * Attaches a freshly generated random UUID as an x-request-id ASCII header to every outgoing gRPC
 * call that passes through it. interceptCall asks the next channel for the real call and wraps it
 * in a forwarding call. Its start writes the header and then hands the listener and metadata on,
 * so each call, including a retry that makes a new call, gets its own id.
 */
package technology.veltenor.cat.navigation.search

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import java.util.UUID

internal object CustomHeaderInterceptor : ClientInterceptor {
    internal val REQUEST_ID_HEADER_KEY: Metadata.Key<String> =
        Metadata.Key.of("x-request-id", Metadata.ASCII_STRING_MARSHALLER)

    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        val call = next.newCall(method, callOptions)
        return object :
            ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
            override fun start(
                responseListener: ClientCall.Listener<RespT>,
                headers: Metadata
            ) {
                with(headers) {
                    put(
                        REQUEST_ID_HEADER_KEY,
                        UUID.randomUUID().toString()
                    )
                }
                // The header has to be in place before super.start, because start is what sends
                // the metadata.
                super.start(responseListener, headers)
            }
        }
    }
}
