/*
 * Encodes the JSON array brackets and comma once in the given charset, so their bytes can be
 * reused.
 */
package ktor.json.serialization

import io.ktor.utils.io.core.toByteArray
import java.nio.charset.Charset

public class JsonArrayDelimiters(charset: Charset) {
    public val openBracket: ByteArray = "[".toByteArray(charset)
    public val closeBracket: ByteArray = "]".toByteArray(charset)
    public val comma: ByteArray = ",".toByteArray(charset)
}
