/*
 * Parses and verifies the binary payload of a vehicle QR code into an immutable value.
 * parseFromString decodes Base64 and passes the bytes to parseFromQRCode. That method accepts 150
 * or 156 bytes, pads the shorter form with a zero version, and slices fixed offsets into the
 * secrets, signing key, VIN and major/minor. It then checks the trailing 64-byte signature with
 * the embedded key. Each failure is logged and returned as a Result failure carrying a GenXError
 * instead of being thrown.
 */
package technology.veltenor.cat.genx

import technology.veltenor.cat.genx.crypto.RemoteCredentials
import android.util.Base64
import java.nio.ByteBuffer
import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.crypto.isValidSignature
import technology.veltenor.cat.lcclog.logWarn

/**
 * Represents vehicle QR code.
 */
data class QRCode private constructor(
    val qrCodeVersion: Version,
    val vin: String,
    val remotePublicSigningKey: EdDSASigning.PublicKey,
    val localTransceiverSecret: ByteArray,
    val remoteTransceiverSecret: ByteArray,
    val major: UShort,
    val minor: UShort
) {

    /**
     * The vehicle's credentials in this code: its signing key, the remote transceiver secret as
     * advertisement secret and the local transceiver secret as LAM secret (as
     * InternalKeyExchangeInformation maps them).
     */
    val remoteCredentials: RemoteCredentials
        get() = RemoteCredentials(
            publicKey = remotePublicSigningKey,
            advertisementSecret = remoteTransceiverSecret,
            lamSecret = localTransceiverSecret
        )

    /**
     * Compares the two secrets with contentEquals, because generated data-class equality would
     * compare arrays by reference and treat two parses of the same code as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as QRCode

        if (qrCodeVersion != other.qrCodeVersion) return false
        if (vin != other.vin) return false
        if (remotePublicSigningKey != other.remotePublicSigningKey) return false
        if (!localTransceiverSecret.contentEquals(other.localTransceiverSecret)) return false
        if (!remoteTransceiverSecret.contentEquals(other.remoteTransceiverSecret)) return false
        if (major != other.major) return false
        return minor == other.minor
    }

    /**
     * Uses contentHashCode for the arrays so that codes equal under equals also hash equally.
     */
    override fun hashCode(): Int {
        var result = qrCodeVersion.hashCode()
        result = 31 * result + vin.hashCode()
        result = 31 * result + remotePublicSigningKey.hashCode()
        result = 31 * result + localTransceiverSecret.contentHashCode()
        result = 31 * result + remoteTransceiverSecret.contentHashCode()
        result = 31 * result + major.hashCode()
        result = 31 * result + minor.hashCode()
        return result
    }

    /**
     * Prints the version as major.minor.patch and both secrets as hex; toHexString needs the
     * experimental opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String {
        return "QRCode(qrCodeVersion=${qrCodeVersion.major}.${qrCodeVersion.minor}.${qrCodeVersion.patch}, " +
            "vin='$vin', remotePublicSigningKey=$remotePublicSigningKey, " +
            "localTransceiverSecret=${localTransceiverSecret.toHexString()}, " +
            "remoteTransceiverSecret=${remoteTransceiverSecret.toHexString()}, major=$major, minor=$minor)"
    }

    /**
     * Read big-endian from bytes 0–6; a 150-byte payload yields 0.0.0 because that form is padded
     * with zeros.
     */
    data class Version(
        val major: UShort,
        val minor: UShort,
        val patch: UShort
    )

    companion object {

        /**
         * Decodes standard Base64 without line wraps; a malformed string fails with
         * InvalidQRCodeData, and only its length is logged.
         */
        fun parseFromString(qrCodeContent: String): Result<QRCode> {
            val qrCodeData = try {
                Base64.decode(qrCodeContent, Base64.NO_WRAP)
            } catch (e: IllegalArgumentException) {
                logWarn(MODULE_NAME, e) { "QR code content of length ${qrCodeContent.length} is not valid" }
                return Result.failure(GenXError.InvalidQRCodeData)
            }

            return parseFromQRCode(qrCodeData)
        }

        /**
         * Offsets below follow the 156-byte layout: version 0–6, local secret 6–22, remote secret
         * 22–38, key 38–70, VIN 70–88, major 88–90, minor 90–92, signature 92–156.
         */
        fun parseFromQRCode(qrCodeData: ByteArray): Result<QRCode> {
            var data = qrCodeData

            when (data.size) {
                // The 150-byte form has no version; prepending three zero shorts (six bytes)
                // shifts it onto the 156-byte offsets.
                150 -> {
                    data = 0.toUShort().toByteArray() + 0.toUShort().toByteArray() + 0.toUShort().toByteArray() + data
                }
                156 -> {}
                else -> {
                    // Any other length, including empty input, is rejected before slicing, so
                    // copyOfRange never runs past the end.
                    logWarn(MODULE_NAME, null) { "Invalid QR code data size: ${qrCodeData.size}" }
                    return Result.failure(GenXError.InvalidQRCodeData)
                }
            }

            // 6 bytes UInt16 * 3
            val qrCodeVersion = Version(
                parseUShort(byteArray = data.copyOfRange(fromIndex = 0, toIndex = 2)),
                parseUShort(byteArray = data.copyOfRange(fromIndex = 2, toIndex = 4)),
                parseUShort(byteArray = data.copyOfRange(fromIndex = 4, toIndex = 6)),
            )

            // 16 byte arrays
            val localTransceiverSecret = data.copyOfRange(fromIndex = 6, toIndex = 22)
            val remoteTransceiverSecret = data.copyOfRange(fromIndex = 22, toIndex = 38)

            // EdDSA public key 32 bytes
            val remotePublicSigningKey = EdDSASigning.PublicKey(
                data.copyOfRange(fromIndex = 38, toIndex = 70)
            )

            // Vin number, 18 bytes UTF-8 string
            val vin = data.copyOfRange(fromIndex = 70, toIndex = 88)

            // 2 bytes of major and minor version
            val major = parseUShort(byteArray = data.copyOfRange(fromIndex = 88, toIndex = 90))
            val minor = parseUShort(byteArray = data.copyOfRange(fromIndex = 90, toIndex = 92))

            val signature = data.copyOfRange(fromIndex = 92, toIndex = 156)

            // A missing key is reported as bad data, not as a bad signature.
            if (remotePublicSigningKey == null) {
                logWarn(MODULE_NAME, null) { "Invalid remote public signing key key" }
                return Result.failure(GenXError.InvalidQRCodeData)
            }

            // Verifies against the caller's unpadded bytes minus the signature, which is 86 bytes
            // for a 150-byte code and 92 for a 156-byte one, so the inserted zero version is never
            // part of the signed data.
            if (!remotePublicSigningKey.isValidSignature(
                    signature = signature,
                    data = qrCodeData.dropLast(n = 64).toByteArray()
                )
            ) {
                logWarn(MODULE_NAME, null) { "Invalid signature" }
                return Result.failure(GenXError.InvalidQRCodeSignature)
            }

            // Remove null bytes from the VIN.
            val vinString = String(vin, Charsets.UTF_8).replace(oldValue = "\u0000", newValue = "", ignoreCase = false)

            // The VIN has had its NUL bytes removed, so a 17-character VIN padded to 18 bytes
            // comes back as 17 characters, and the secrets are fresh copies made by copyOfRange.
            return Result.success(
                QRCode(
                    qrCodeVersion = qrCodeVersion,
                    vin = vinString,
                    remotePublicSigningKey = remotePublicSigningKey,
                    localTransceiverSecret = localTransceiverSecret,
                    remoteTransceiverSecret = remoteTransceiverSecret,
                    major = major,
                    minor = minor
                )
            )
        }

        /**
         * Reads two bytes in big-endian order, ByteBuffer's default, so 0x01 0x02 gives 258; any
         * other length throws, though every caller passes exactly two.
         */
        private fun parseUShort(byteArray: ByteArray): UShort {
            if (byteArray.size != 2) {
                throw Exception("wrong length")
            }

            return ByteBuffer.wrap(byteArray).short.toUShort()
        }

        /**
         * Builds an instance directly, skipping the size checks and signature verification.
         */
        fun constructForTesting(
            qrCodeVersion: Version,
            vin: String,
            remotePublicSigningKey: EdDSASigning.PublicKey,
            localTransceiverSecret: ByteArray,
            remoteTransceiverSecret: ByteArray,
            major: UShort,
            minor: UShort
        ): QRCode {
            return QRCode(
                qrCodeVersion,
                vin,
                remotePublicSigningKey,
                localTransceiverSecret,
                remoteTransceiverSecret,
                major,
                minor
            )
        }

        /**
         * Writes the value as two big-endian bytes, the inverse of parseUShort, so 258 becomes
         * 0x01 0x02.
         */
        internal fun UShort.toByteArray(): ByteArray {
            val buffer = ByteBuffer.allocate(2).putShort(this.toShort())
            return buffer.array()
        }
    }
}
