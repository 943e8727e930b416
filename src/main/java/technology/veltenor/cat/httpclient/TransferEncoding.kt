package technology.veltenor.cat.httpclient

/**
 * Properties used for transfer-encoding an attribute.
 */
data class TransferEncoding(
    val rawValue: String
) {
    /**
     * Because this is a data class, TransferEncoding("base64") equals BASE64, and values outside
     * this list are allowed.
     */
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
