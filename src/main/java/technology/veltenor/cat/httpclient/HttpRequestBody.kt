package technology.veltenor.cat.httpclient

/**
 * Interface definition for a generic body of a HTTP request.
 */
interface HttpRequestBody {
    /**
     * Null when no charset is given, as with body(contentType, bodyBytes).
     */
    val contentType: ContentType
    val charset: Charset?

    /**
     * Returns the Body as [ByteArray].
     *
     * @return [ByteArray] represented by the HTTP Body.
     */
    fun bodyBytes(): ByteArray
}
