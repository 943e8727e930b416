/*
 * Computes SHA-1 and SHA-256 digests of byte arrays and strings, as raw bytes or hex text. String
 * variants encode with the given charset (UTF-8 by default) and then call the byte-array
 * functions; hex variants hash first, then format the digest.
 */
@file:JvmName("HashKt")

package technology.veltenor.cat.lccutility.crypto

import java.nio.charset.Charset
import java.security.MessageDigest

fun ByteArray.sha1(): ByteArray {
    // A new digester is obtained on every call, so calls share no state; an empty array still
    // yields a full 20-byte digest.
    val digester = MessageDigest.getInstance("SHA-1")
    return digester.digest(this)
}

fun String.sha1(
    charset: Charset = Charsets.UTF_8
): ByteArray {
    val bytes = this.toByteArray(charset)
    return bytes.sha1()
}

fun ByteArray.sha256(): ByteArray {
    val digester = MessageDigest.getInstance("SHA-256")
    return digester.digest(this)
}

fun String.sha256(charset: Charset = Charsets.UTF_8): ByteArray {
    val bytes = this.toByteArray(charset)
    return bytes.sha256()
}

fun ByteArray.toSHA1String(
    upperCased: Boolean = false
): String =
    with(sha1()) {
        if (upperCased) {
            // Each digest byte becomes two hex digits, so SHA-1 gives 40 characters and SHA-256
            // gives 64; output is lowercase unless upperCased is set.
            toHexString(HexFormat.UpperCase)
        } else {
            toHexString()
        }
    }

fun ByteArray.toSHA256String(
    upperCased: Boolean = false
): String =
    with(sha256()) {
        if (upperCased) {
            toHexString(HexFormat.UpperCase)
        } else {
            toHexString()
        }
    }

fun String.toSHA1String(
    charset: Charset = Charsets.UTF_8,
    upperCased: Boolean = false
): String =
    with(toByteArray(charset)) {
        toSHA1String(upperCased = upperCased)
    }

fun String.toSHA256String(
    charset: Charset = Charsets.UTF_8,
    upperCased: Boolean = false
): String =
    with(toByteArray(charset)) {
        toSHA256String(upperCased = upperCased)
    }
