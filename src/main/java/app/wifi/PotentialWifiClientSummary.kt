/*
 * Holds the details of one possible Wi-Fi client and, as a zero-argument function, turns them into
 * a single log line, so it fits wherever a () -> String is expected.
 */
package app.wifi

import java.net.InetAddress

class PotentialWifiClientSummary (
    @JvmField val serviceAddresses: List<String>,
    @JvmField val serviceName: String,
    @JvmField val vin: String,
    @JvmField val advertisement: ByteArray,
    @JvmField val hostIpAddress: InetAddress,
    @JvmField val guestIpAddress: InetAddress,
    @JvmField val port: Int,
): () -> String {

    /**
     * The opt-in is needed because ByteArray.toHexString is experimental in the Kotlin standard
     * library.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): String {
        return "updatePotentialWifiClient(): " +
                "serviceAddresses = ${serviceAddresses.joinToString()}, " +
                "serviceName = $serviceName, " +
                "vin = ${vin}, " +
                "advertisement = ${advertisement.toHexString()}, " +
                "hostIPAddress = ${hostIpAddress}, " +
                "guestIPAddress = ${guestIpAddress}, " +
                "port = $port"
    }

}
