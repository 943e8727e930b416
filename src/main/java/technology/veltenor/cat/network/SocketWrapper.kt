package technology.veltenor.cat.network

import androidx.annotation.VisibleForTesting

import java.net.InetAddress

/**
 * Abstraction over a TCP connection attempt so that it can be replaced in unit tests.
 */
@VisibleForTesting
public fun interface SocketWrapper {
    /**
     * Returns whether the connection succeeded. A thrown IOException is turned into false by
     * isTcpConnectionAvailable.
     */
    fun connect(
        inetAddress: InetAddress,
        port: Int,
        timeoutMs: Int
    ): Boolean
}
