/*
 * Rebuilds an IntEnum constant from a JSON object by reading the "value" integer and matching it
 * through fromInt, throwing JSONException when no constant of the class matches.
 */
@file:JvmName("IntEnumKt")

package technology.veltenor.cat.utility.json

import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.fromInt
import technology.veltenor.cat.utility.extensions.int
import kotlin.reflect.KClass

fun <T> KClass<T>.deserialize(serialized: JSONObject): T where T: Enum<T>, T: IntEnum {
    val value = serialized.int("value")
    return fromInt(value)
        ?: throw JSONException("Invalid Int value $value found for ${this.java.simpleName}.")
}
