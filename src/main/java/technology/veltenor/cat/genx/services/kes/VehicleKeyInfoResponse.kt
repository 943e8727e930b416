/*
 * Holds the vehicle key information used by the key exchange and converts it between object form
 * and a fixed 75-byte layout. fromBytes reads fields at fixed offsets and rejects input that is
 * too short or has an invalid public key. The byteArray property rebuilds the bytes from the
 * fields in the same order. SendQpm1Lambda reads the LAM secret, isQPM1Expected and qrCodeVersion
 * from an instance.
 */
package technology.veltenor.cat.genx.services.kes

import technology.veltenor.cat.genx.QRCode
import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.toByteArray
import technology.veltenor.cat.genx.toByte
import technology.veltenor.cat.genx.toUShort
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

/**
 * Vehicle key information response, serialized as a fixed layout of [EXPECTED_SIZE] bytes.
 */
@OptIn(ExperimentalUnsignedTypes::class, ExperimentalStdlibApi::class)
internal data class VehicleKeyInfoResponse(
    val outerAntennaPublicKey: EdDSASigning.PublicKey,
    val outerAntennaAdvertisementSecret: ByteArray,
    val outerAntennaLAMSecret: ByteArray,
    val beaconMajor: UShort,
    val beaconMinor: UShort,
    val isQPM1Expected: Boolean,
    val qrCodeVersion: QRCode.Version
) {
    /**
     * Computed once at construction, in the order fromBytes reads: the key at 0..31, the
     * advertisement secret at 32..47, the LAM secret at 48..63, beacon major and minor at 64..67,
     * the flag byte at 68, then the three version parts at 69..74. The result is 75 bytes when the
     * parts have those widths.
     */
    val byteArray = outerAntennaPublicKey.rawValue +
            outerAntennaAdvertisementSecret +
            outerAntennaLAMSecret +
            beaconMajor.toByteArray() +
            beaconMinor.toByteArray() +
            isQPM1Expected.toByte() +
            qrCodeVersion.major.toByteArray() +
            qrCodeVersion.minor.toByteArray() +
            qrCodeVersion.patch.toByteArray()

    // Arrays are compared by content; the serialized form takes part as well.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehicleKeyInfoResponse) return false
        if (isQPM1Expected != other.isQPM1Expected) return false
        if (outerAntennaPublicKey != other.outerAntennaPublicKey) return false
        if (!outerAntennaAdvertisementSecret.contentEquals(other.outerAntennaAdvertisementSecret)) return false
        if (!outerAntennaLAMSecret.contentEquals(other.outerAntennaLAMSecret)) return false
        if (beaconMajor != other.beaconMajor) return false
        if (beaconMinor != other.beaconMinor) return false
        if (qrCodeVersion != other.qrCodeVersion) return false
        // byteArray is derived from the fields already compared, so this only adds a check that
        // their serialized forms match too.
        if (!byteArray.contentEquals(other.byteArray)) return false
        return true
    }

    /**
     * Uses the same fields as equals, with content hashes for the arrays, so instances that are
     * equal by content also hash alike.
     */
    override fun hashCode(): Int {
        var result = isQPM1Expected.hashCode()
        result = 31 * result + outerAntennaPublicKey.hashCode()
        result = 31 * result + outerAntennaAdvertisementSecret.contentHashCode()
        result = 31 * result + outerAntennaLAMSecret.contentHashCode()
        result = 31 * result + beaconMajor.hashCode()
        result = 31 * result + beaconMinor.hashCode()
        result = 31 * result + qrCodeVersion.hashCode()
        result = 31 * result + byteArray.contentHashCode()
        return result
    }

    companion object {
        /**
         * Sum of the field widths: 32 + 16 + 16 + 2 + 2 + 1 + 2 + 2 + 2 = 75.
         */
        const val EXPECTED_SIZE = 75

        fun fromBytes(byteArray: ByteArray): VehicleKeyInfoResponse? {
            // Input shorter than 75 bytes yields null. Longer input is accepted, and bytes after
            // index 74 are ignored.
            if(byteArray.size < EXPECTED_SIZE) return null

            // A null from EdDSASigning.PublicKey for bytes 0..31 is logged as an invalid key and
            // makes the whole parse return null.
            val publicKey = EdDSASigning.PublicKey(byteArray.sliceArray(0..31)) ?: run {
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Error,
                        { "Outer Antenna Public Key is invalid" },
                        null,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name
                    )
                )
                return null
            }

            // The ranges are inclusive, so 32..47 and 48..63 give 16 bytes each.
            val outerAntennaAdvertisementSecret = byteArray.sliceArray(32..47)
            val outerAntennaLamSecret = byteArray.sliceArray(48..63)
            val beaconMajor = byteArray.sliceArray(64..65).toUShort()
            val beaconMinor = byteArray.sliceArray(66..67).toUShort()
            // Only the exact byte value 1 reads as true; 0, 2 or any other value reads as false.
            val isQPM1Expected = byteArray[68] == 1.toByte()
            // The version takes three 2-byte fields at 69..70, 71..72 and 73..74, ending at the
            // last index of the 75-byte layout.
            val qrCodeVersionMajor = byteArray.sliceArray(69..70).toUShort()
            val qrCodeVersionMinor = byteArray.sliceArray(71..72).toUShort()
            val qrCodeVersionPatch = byteArray.sliceArray(73..74).toUShort()
            val qrCodeVersion = QRCode.Version(qrCodeVersionMajor,qrCodeVersionMinor,qrCodeVersionPatch)

            return VehicleKeyInfoResponse(
                publicKey,
                outerAntennaAdvertisementSecret,
                outerAntennaLamSecret,
                beaconMajor,
                beaconMinor,
                isQPM1Expected,
                qrCodeVersion
            )
        }
    }
}
