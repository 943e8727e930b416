package technology.veltenor.cat.network

import java.io.IOException
import java.net.InetAddress

import network.connectivity.ConcurrencyAdapter

/**
 * Checks whether a TCP connection to [ipAddress] on port 80 can be established within [timeoutMs].
 */
public fun isTcpConnectionAvailable(
    socketWrapper: SocketWrapper = ConcurrencyAdapter(0),
    ipAddress: String = "1.1.1.1",
    timeoutMs: Int = 500
): Boolean = try {
    // Resolving a host name can fail with UnknownHostException, an IOException, which also yields
    // false.
    val inetAddress = InetAddress.getByName(ipAddress)
    val port = 80
    socketWrapper.connect(inetAddress, port, timeoutMs)
} catch (e: IOException) {
    false
}
