/*
 * Supplies a gRPC channel and hooks to recover or close it.
 */
package technology.veltenor.cat.navigation.search

import io.grpc.Channel

interface GrpcChannelProvider {
    val channel: Channel

    fun ensureConnection()

    fun shutdown()
}
