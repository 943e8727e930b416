package technology.veltenor.cat.utility.extensions

import org.json.JSONException
import kotlin.reflect.KClass

/**
 * Decoding failures of the JSON decode extensions; they are JSONExceptions, so callers catching
 * JSONException handle them too.
 */
sealed class JSONDecodeError(message: String) : JSONException(message) {

    /**
     * The value found under the key path could not be turned into [desiredType].
     */
    class WrongType(
        val key: String,
        val additionalKeys: Array<out String>,
        val desiredType: KClass<*>,
        val actualValue: Any?,
    ) : JSONDecodeError(
        "Value [$actualValue] under key path [${(listOf(key) + additionalKeys).joinToString()}] " +
            "is not a ${desiredType.java.simpleName}."
    )
}
