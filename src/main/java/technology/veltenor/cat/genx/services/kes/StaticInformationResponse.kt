/*
 * Holds the vehicle's static information reply, which is parsed from at least five bytes. Bytes 0
 * to 2 are the service version, byte 3 is the platform and byte 4 is the outer-key flag; byteArray
 * concatenates the fields again. Content-based equals and hashCode replace the data class
 * defaults, which would compare the arrays by reference.
 */
package technology.veltenor.cat.genx.services.kes

import technology.veltenor.cat.genx.toByte

data class StaticInformationResponse(
    val keyExchangeServiceVersion: ByteArray,
    val platform: Byte,
    val areOuterAntennaKeysRequired: Boolean
) {

    val byteArray: ByteArray =
        keyExchangeServiceVersion + platform + areOuterAntennaKeysRequired.toByte()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaticInformationResponse) return false
        if (platform != other.platform) return false
        if (areOuterAntennaKeysRequired != other.areOuterAntennaKeysRequired) return false
        if (!keyExchangeServiceVersion.contentEquals(other.keyExchangeServiceVersion)) return false
        if (!byteArray.contentEquals(other.byteArray)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = platform.hashCode()
        result = 31 * result + areOuterAntennaKeysRequired.hashCode()
        result = 31 * result + keyExchangeServiceVersion.contentHashCode()
        result = 31 * result + byteArray.contentHashCode()
        return result
    }

    companion object {

        const val EXPECTED_SIZE = 5

        fun fromBytes(byteArray: ByteArray): StaticInformationResponse? {

            // Bytes after index 4 are ignored. For example, [1, 2, 3, 7, 1] gives version [1, 2,
            // 3], platform 7 and a required flag of true, and any value other than 1 in byte 4
            // gives false.
            if (byteArray.size < EXPECTED_SIZE) return null

            return StaticInformationResponse(
                keyExchangeServiceVersion = byteArray.take(3).toByteArray(),
                platform = byteArray[3],
                areOuterAntennaKeysRequired = byteArray[4].toInt() == 1
            )
        }
    }
}
