/*
 * Owns one managed plaintext-unspecified gRPC channel to a host and port and exposes it wrapped in
 * the given interceptors, in the order passed. The channel goes idle after one minute without
 * calls.
 */
package technology.veltenor.cat.navigation.search

import io.grpc.Channel
import io.grpc.ClientInterceptor
import io.grpc.ClientInterceptors
import io.grpc.ConnectivityState
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import java.util.concurrent.TimeUnit

internal class GrpcChannelProviderImpl(
    address: String,
    port: Int,
    vararg interceptors: ClientInterceptor,
) : GrpcChannelProvider {
    private val managedChannel: ManagedChannel =
        ManagedChannelBuilder
            .forAddress(address, port)
            .idleTimeout(1, TimeUnit.MINUTES)
            .build()

    override val channel: Channel =
        ClientInterceptors.intercept(managedChannel, interceptors.toList())

    override fun ensureConnection() {
        // getState(false) reads the state without starting a connection. A channel in transient
        // failure is pushed back to idle so the next call reconnects at once instead of waiting
        // out the backoff.
        if (managedChannel.getState(false) == ConnectivityState.TRANSIENT_FAILURE) {
            managedChannel.enterIdle()
        }
    }

    override fun shutdown() {
        // Cancels calls still running instead of waiting for them to finish.
        managedChannel.shutdownNow()
    }
}
