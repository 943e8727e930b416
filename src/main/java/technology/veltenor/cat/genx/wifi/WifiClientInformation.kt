/*
 * Address, port, VIN and advertisement bytes of one car found over Bonjour, with equality and
 * hashing that compare the advertisement by content.
 */
package technology.veltenor.cat.genx.wifi

import java.net.InetAddress

data class WifiClientInformation(
    val address: InetAddress,
    val port: Int,
    val vin: String,
    val advertisement: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WifiClientInformation

        if (port != other.port) return false
        if (address != other.address) return false
        if (vin != other.vin) return false

        // ByteArray equals compares identity, so contentEquals is what lets list and set removal
        // in the Bonjour manager match a client rebuilt from the same TXT data.
        return advertisement.contentEquals(other.advertisement)
    }

    override fun hashCode(): Int {
        var result = port
        result = 31 * result + address.hashCode()
        result = 31 * result + vin.hashCode()
        result = 31 * result + advertisement.contentHashCode()
        return result
    }
}
