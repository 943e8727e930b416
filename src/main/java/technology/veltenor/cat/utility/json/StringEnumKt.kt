/*
 * Rebuilds a StringEnum constant from a JSON object by reading the "value" string and matching it
 * through fromString, throwing JSONException when no constant of the class matches.
 */
@file:JvmName("StringEnumKt")

package technology.veltenor.cat.utility.json

import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.fromString
import technology.veltenor.cat.utility.extensions.string
import kotlin.reflect.KClass

fun <T> KClass<T>.deserialize(serialized: JSONObject): T where T : Enum<T>, T : StringEnum {
    val value = serialized.string("value")
    return fromString(value)
        ?: throw JSONException("Invalid String value $value found for ${this.java.simpleName}.")
}
