/*
 * Builds a Wifi description from WifiInfo. It prefers the first IPv4 link address and falls back
 * to the provisioned int address, returning null when neither gives a usable address.
 */
package technology.veltenor.cat.genx.wifi

import android.net.LinkProperties
import android.net.wifi.WifiInfo

import java.math.BigInteger
import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException

import technology.veltenor.cat.lcclog.logError
import technology.veltenor.cat.lcclog.logWarn

internal fun WifiInfo.wifi(
    linkProperties: LinkProperties?
): Wifi? {
    val ipv4 = linkProperties?.linkAddresses
        ?.map { it.address }
        ?.filterIsInstance<Inet4Address>()
        ?.firstOrNull()
        ?: run {
            if (ipAddress == 0)
                return@run null

            // The provisioned address is an int in little-endian byte order.
            val bytes = BigInteger.valueOf(ipAddress.toLong())
                .toByteArray()
                .reversedArray()

            // toByteArray drops leading zero bytes, so e.g. int 10 encodes to a single byte and is
            // rejected.
            if (bytes.size != 4)
                return@run run {
                    logWarn("GenX", null) { "wifi(): Provisioned IP address $ipAddress is invalid" }
                    null
                }

            try {
                InetAddress.getByAddress(bytes) as? Inet4Address
            } catch (exception: UnknownHostException) {
                logError("GenX", exception) { "wifi(): Failed to create IP address" }
                null
            }
        }

    if (ipv4 == null ||
        ipv4.isLoopbackAddress ||
        ipv4.isAnyLocalAddress
    ) {
        logWarn("GenX", null) { "wifi(): Failed to resolve a usable IP address: $ipv4" }
        return null
    }

    // Quotes are stripped from the SSID; dnsSearchDomain is null without link properties.
    return Wifi(
        ssid = ssid.replace("\"", ""),
        bssid = bssid,
        ipAddress = ipv4,
        dnsSearchDomain = linkProperties?.domains
    )
}
