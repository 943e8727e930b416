/*
 * Models MIME transfer encodings as string-backed values with predefined constants and maps raw
 * strings back to those constants. It converts strings to bytes for the encodings that can be
 * produced here and reports the rest as a multipart body error.
 */
package technology.veltenor.cat.httpclient

import android.util.Base64
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Properties used for transfer-encoding an attribute.
 */
data class TransferEncoding(
    val rawValue: String
) {
    companion object {
        /** 7-bit encoding. */
        val SEVEN_BIT = TransferEncoding("7bit")

        /** 8-bit encoding. */
        val EIGHT_BIT = TransferEncoding("8bit")

        /** Base64 encoding. */
        val BASE64 = TransferEncoding("base64")

        /** Binary encoding. */
        val BINARY = TransferEncoding("binary")

        /** Quoted-printable encoding. */
        val QUOTED_PRINTABLE = TransferEncoding("quoted-printable")
    }
}

/**
 * Exact matches resolve to the shared constants; any other string, such as "gzip", yields a new
 * instance holding it rather than being rejected.
 */
inline val String.transferEncoding: TransferEncoding
    get() =
        when(this) {
            TransferEncoding.SEVEN_BIT.rawValue -> TransferEncoding.SEVEN_BIT
            TransferEncoding.EIGHT_BIT.rawValue -> TransferEncoding.EIGHT_BIT
            TransferEncoding.BASE64.rawValue -> TransferEncoding.BASE64
            TransferEncoding.BINARY.rawValue -> TransferEncoding.BINARY
            TransferEncoding.QUOTED_PRINTABLE.rawValue -> TransferEncoding.QUOTED_PRINTABLE
            else -> TransferEncoding(this)
        }

fun String.transferEncoded(
    transferEncoding: TransferEncoding
): Result<ByteArray, MultipartFormBody.Error> {

    // Matching uses data-class equality, so any instance whose rawValue is base64 takes that
    // branch. Only 7bit, 8bit and base64 succeed; binary, quoted-printable and custom values fail.
    // Base64 uses DEFAULT flags, which insert line breaks every 76 output characters.
    return when(transferEncoding) {
        TransferEncoding.SEVEN_BIT ->
            Success(this.toByteArray(charset = Charsets.US_ASCII))
        TransferEncoding.EIGHT_BIT ->
            Success(this.toByteArray(charset = Charsets.UTF_8))
        TransferEncoding.BASE64 ->
            Success(
                Base64.encode(
                    this.toByteArray(charset = Charsets.UTF_8),
                    Base64.DEFAULT
                )
            )
        else -> Failure(
            MultipartFormBody.Error.StringConvertible(
                string = this,
                encoding = transferEncoding
            )
        )
    }
}
