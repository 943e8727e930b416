package app.diagnostics

import technology.veltenor.cat.utility.extensions.fromInt
import technology.veltenor.cat.utility.extensions.fromString
import technology.veltenor.cat.utility.json.deserialize
import kotlin.reflect.KClass
import org.json.JSONException
import org.json.JSONObject

/**
 * A deserializer that converts a raw JSON value (string, number or serialized object) to an
 * instance of the enum class [enumClass].
 *
 * @param enumClass The enum class to produce instances of.
 * @param fieldName The name of the field for exception message purposes.
 * @param allowedValues The possible values for the data field for exception message purposes.
 * @param kind Selects the strategy: 0, 1, 3 and 6 resolve string-backed enums, all other values
 *             resolve int-backed enums.
 */
class EnumDeserializer(
    @JvmField val enumClass: KClass<*>,
    @JvmField val fieldName: String?,
    @JvmField val allowedValues: Array<String?>,
    @JvmField val kind: Int
) : (Any) -> Any? {

    /**
     * Both branches accept a JSONObject through deserialize and throw JSONException for any other
     * type, such as a Boolean or JSONArray. In the string branch a number is matched by its
     * toString form, so 1.0 is looked up as "1.0", not "1". In the int branch toInt truncates, so
     * 2.7 resolves like 2, while a string such as "2.0" fails toIntOrNull and throws. Failure
     * messages include fieldName, printed as "null" when absent, and the comma-joined
     * allowedValues.
     */
    override fun invoke(obj: Any): Any? = when (kind) {
        // String-backed enums: numbers are matched by their string form
        0, 1, 3, 6 -> when (obj) {
            is String -> enumClass.fromString(obj) ?: throw JSONException(
                "Invalid string at "
                        + fieldName + ","
                        + allowedValues.joinToString(",")
                        + " for " + enumClass.java.getSimpleName()
            )
            is Number -> enumClass.fromString(obj.toString()) ?: throw JSONException(
                "Invalid string at "
                        + fieldName + ","
                        + allowedValues.joinToString(",")
                        + " for " + enumClass.java.getSimpleName()
            )
            is JSONObject -> enumClass.deserialize(obj)
            else -> throw JSONException(
                fieldName + ","
                        + allowedValues.joinToString(",") + " is neither a string nor a serialized "
                        + enumClass.java.getSimpleName()
            )
        }
        // Int-backed enums: strings are parsed as integers first
        else -> when (obj) {
            is Number -> enumClass.fromInt(obj.toInt()) ?: throw JSONException(
                "Invalid int at "
                        + fieldName + ","
                        + allowedValues.joinToString(",")
                        + " for " + enumClass.java.getSimpleName()
            )
            is String -> obj.toIntOrNull()?.let { enumClass.fromInt(it) } ?: throw JSONException(
                "Invalid int at "
                        + fieldName + ","
                        + allowedValues.joinToString(",")
                        + " for " + enumClass.java.getSimpleName()
            )
            is JSONObject -> enumClass.deserialize(obj)
            else -> throw JSONException(
                fieldName + ","
                        + allowedValues.joinToString(",") + " is neither a int nor a serialized "
                        + enumClass.java.getSimpleName()
            )
        }
    }
}
