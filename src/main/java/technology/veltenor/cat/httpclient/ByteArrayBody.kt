package technology.veltenor.cat.httpclient

/**
 * Use a [ByteArray] as body data for sending [HttpRequest] instances using [HttpClient].
 *
 * @property contentType The content type of [byteArray].
 * @property charset Optional character encoding of [byteArray].
 * @property byteArray The data to send as body.
 */
public open class ByteArrayBody(
    public override val contentType: ContentType,
    public override val charset: Charset?,
    public val byteArray: ByteArray,
) : HttpRequestBody {

    /**
     * Initializer without any explicit [Charset].
     *
     * @param contentType The content type of [byteArray].
     *
     * @param byteArray The data to send as body.
     */
    public constructor(contentType: ContentType, byteArray: ByteArray) : this(
        contentType = contentType,
        charset = null,
        byteArray = byteArray,
    )

    /**
     * Returns the stored array itself, so changing its bytes changes this body and its equality
     * and hash.
     */
    public override fun bodyBytes(): ByteArray = byteArray

    // region --- hash code, equals and toString override
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the class is open, comparing classes keeps a subclass from ever equalling a
        // plain ByteArrayBody, even with the same content.
        if (javaClass != other?.javaClass) return false

        other as ByteArrayBody

        if (contentType != other.contentType) return false
        if (charset != other.charset) return false
        // Arrays are compared by content, because == on arrays only compares references.
        if (!byteArray.contentEquals(other.byteArray)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentType.hashCode()
        result = 31 * result + (charset?.hashCode() ?: 0)
        // contentHashCode keeps the hash consistent with the content-based equals.
        result = 31 * result + byteArray.contentHashCode()
        return result
    }

    override fun toString(): String =
        "ByteArrayBody(contentType='$contentType', charset=$charset, byteArray=${byteArray.contentToString()})"
    // endregion
}
