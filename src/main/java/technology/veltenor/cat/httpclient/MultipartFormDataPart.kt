package technology.veltenor.cat.httpclient

import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

/**
 * Multipart form data part
 */
sealed class MultipartFormDataPart {

    /**
     * Part data
     */
    internal abstract val data: ByteArray

    /**
     * Headers that shall be associated with this part
     *
     * @param partName part name
     */
    internal abstract fun headers(partName: String): Map<Header, String>

    /**
     * Representation of a parameter
     *
     * @param value parameter value
     * @param encoding parameter encoding
     */
    class Parameter(
        val value: String,
        val encoding: TransferEncoding
    ) : MultipartFormDataPart() {

        /**
         * @inheritDoc
         */
        override val data: ByteArray
            get() {
                // Encoding runs again on every read of data. A getter cannot return a Failure, so
                // an encoding failure is thrown as a RequestSerializationException.
                val encodedValue = when (val result = value.transferEncoded(encoding)) {
                    is Success -> result.result
                    is Failure -> throw RequestSerializationException(error = result.error)
                }

                return encodedValue
            }

        /**
         * @inheritDoc
         */
        override fun headers(partName: String) = mapOf(
            Header.CONTENT_DISPOSITION to "form-data; name=\"${partName.sanitized}\"",
            Header.CONTENT_TYPE to ContentType.TEXT_PLAIN.rawValue,
            Header.CONTENT_TRANSFER_ENCODING to encoding.rawValue
        )
    }

    /**
     * Representation of a file
     *
     * @param data bytes of the file
     * @param fileName name of the file
     * @param mimeType MIME type
     */
    class File(
        public override val data: ByteArray,
        val fileName: String,
        val mimeType: String
    ) : MultipartFormDataPart() {

        /**
         * @inheritDoc
         */
        override fun headers(partName: String): Map<Header, String> {
            // Both names go through sanitized before they are placed inside the quoted values.
            // File parts always declare binary transfer encoding, whatever mimeType says, and
            // their bytes are sent unencoded.
            return mapOf(
                Header.CONTENT_DISPOSITION to "form-data; name=\"${partName.sanitized}\"; " +
                        "filename=\"${fileName.sanitized}\"",
                Header.CONTENT_TYPE to mimeType,
                Header.CONTENT_TRANSFER_ENCODING to TransferEncoding.BINARY.rawValue
            )
        }
    }
}
