/*
 * Describes the connected Wi-Fi network. Equality requires ssid, IP address and DNS search domain
 * to match exactly, but treats a placeholder BSSID on either side as a wildcard. toString prints
 * the IP in textual form.
 */
package technology.veltenor.cat.genx.wifi

import java.net.Inet4Address

data class Wifi(val ssid: String, val bssid: String, val ipAddress: Inet4Address, val dnsSearchDomain: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Wifi

        if (ssid != other.ssid) return false
        if (ipAddress != other.ipAddress) return false
        if (dnsSearchDomain != other.dnsSearchDomain) return false

        // A placeholder BSSID on either side matches any BSSID
        return if (bssid == other.bssid)
            true
        else
            if (bssid == "02:00:00:00:00:00")
                true
            else if (other.bssid == "02:00:00:00:00:00")
                true
            else
                false
    }

    override fun hashCode(): Int {
        var result = ssid.hashCode()
        result = 31 * result + bssid.hashCode()
        result = 31 * result + ipAddress.hashCode()
        result = 31 * result + (dnsSearchDomain?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Wifi(ssid='$ssid', bssid='$bssid', ipAddress=${ipAddress.hostAddress}, dnsSearchDomain=$dnsSearchDomain)"
}
