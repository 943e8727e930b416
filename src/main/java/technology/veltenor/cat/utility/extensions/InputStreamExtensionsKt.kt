/*
 * Hashing helpers that read an entire InputStream into memory until its end, then pass the bytes
 * and the upper-case flag to the matching ByteArray digest-string helper.
 */
package technology.veltenor.cat.utility.extensions

import java.io.InputStream

fun InputStream.sha1(upperCased: Boolean = false): String {
    val buffer: ByteArray = this.readBytes()
    return buffer.sha1String(upperCased)
}

fun InputStream.sha256(upperCased: Boolean = false): String {
    val buffer: ByteArray = this.readBytes()
    return buffer.sha256String(upperCased)
}

fun InputStream.sha512(upperCased: Boolean = false): String {
    val buffer: ByteArray = this.readBytes()
    return buffer.sha512String(upperCased)
}
