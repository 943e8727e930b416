/*
 * Byte array helpers for hex text, Android Base64 (no line wrapping by default) and message
 * digests. The hash-string variants digest first, then pass the result through asHex.
 */
package technology.veltenor.cat.utility.extensions

import android.util.Base64

import java.security.MessageDigest

internal fun ByteArray.asHex(upperCased: Boolean = false): String {
    var hex = ""
    this.forEach {
        // %02x always prints two digits per byte, using its unsigned value, so a byte of -1 gives
        // ff and 10 gives 0a.
        hex += "%02x".format(it)
    }

    // Uppercasing after the loop only changes a-f, e.g. 0a1b becomes 0A1B.
    return if (upperCased) {
        hex.uppercase()
    } else {
        hex
    }
}
internal fun ByteArray.base64Decode(flags: Int = Base64.NO_WRAP): ByteArray =
    Base64.decode(this, flags)
internal fun ByteArray.base64Encode(flags: Int = Base64.NO_WRAP): ByteArray =
    Base64.encode(this, flags)
internal fun ByteArray.base64EncodeToString(flags: Int = Base64.NO_WRAP): String =
    Base64.encodeToString(this, flags)
/**
 * An unknown algorithm name makes getInstance throw NoSuchAlgorithmException. Each call uses a new
 * digest.
 */
internal fun ByteArray.hashWithAlgorithm(algorithm: String): ByteArray = MessageDigest.getInstance(algorithm).digest(this)
internal fun ByteArray.hashWithAlgorithmString(algorithm: String, upperCased: Boolean = false) =
    hashWithAlgorithm(algorithm).asHex(upperCased)
internal fun ByteArray.sha1() = hashWithAlgorithm("SHA-1")
internal fun ByteArray.sha1String(upperCased: Boolean = false) = hashWithAlgorithmString("SHA-1", upperCased)
internal fun ByteArray.sha256() = hashWithAlgorithm("SHA-256")
internal fun ByteArray.sha256String(upperCased: Boolean = false) = hashWithAlgorithmString("SHA-256", upperCased)
internal fun ByteArray.sha512() = hashWithAlgorithm("SHA-512")
internal fun ByteArray.sha512String(upperCased: Boolean = false) = hashWithAlgorithmString("SHA-512", upperCased)
