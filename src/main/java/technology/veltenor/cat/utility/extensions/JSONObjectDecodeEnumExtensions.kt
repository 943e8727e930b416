package technology.veltenor.cat.utility.extensions

import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.utility.json.IntEnum
import technology.veltenor.cat.utility.json.StringEnum
import kotlin.reflect.KClass

// region List

/**
 * Return a list of [IntEnum] values of type [T] from the JSONArrays, whose keys are those specified by [key]
 * and [additionalKeys]. The list is made up of [IntEnum] values whose Ints correspond to the Ints stored in
 * the JSONArrays.
 *
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract the
 * object with these keys instead (optional).
 * @throws [JSONDecodeError] if no JSONArray can be found or is not an object.
 */
@Throws(JSONException::class)
inline fun <reified T> JSONObject.intEnumList(
    key: String,
    vararg additionalKeys: String
): List<T> where T : Enum<T>, T : IntEnum {
    // Reified T lets T::class be resolved at the call site. This wrapper only delegates to the
    // KClass overload, so all matching and error rules live there.
    return this.intEnumList(
        T::class,
        key,
        *additionalKeys
    )
}

/**
 * Return a list of [IntEnum] values of type [T] from the JSONArrays, whose keys are those specified by [key]
 * and [additionalKeys]. The list is made up of [IntEnum] values whose Ints correspond to the Ints stored in
 * the JSONArrays.
 *
 * @param clazzOfT the enum class to map the values to.
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract the
 * object with these keys instead (optional).
 * @throws [JSONDecodeError] if no JSONArray can be found or is not an object.
 */
@Throws(JSONException::class)
fun <T> JSONObject.intEnumList(
    clazzOfT: KClass<T>,
    key: String,
    vararg additionalKeys: String
): List<T> where T : Enum<T>, T : IntEnum {
    // Each constant's value is compared with the raw element using equals, with no conversion. A
    // number that is equal in value but boxed as another numeric type does not match. One
    // unmatched element throws WrongType for the whole list, so a partial list is never returned.
    return this.anyList(
        key,
        *additionalKeys
    ) { element ->
        // Map the raw element to the enum constant carrying the same value
        clazzOfT.java.enumConstants?.firstOrNull { it.value == element }
            ?: throw JSONDecodeError.WrongType(
                key = key,
                additionalKeys = additionalKeys,
                desiredType = clazzOfT,
                actualValue = element
            )
    }
}

/**
 * Return a list of [IntEnum] values of type [T] from the JSONArrays, whose keys are those specified by [key]
 * and [additionalKeys]. If no value is found, then this function will return `null`. The list is made up of
 * [IntEnum] values whose Ints correspond to the Ints stored in the JSONArrays.
 *
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract the
 * object with these keys instead (optional).
 * @throws [JSONDecodeError] if the JSONArray is not an object.
 */
@Throws(JSONException::class)
inline fun <reified T> JSONObject.intEnumListOrNull(
    key: String,
    vararg additionalKeys: String
): List<T>? where T : Enum<T>, T : IntEnum {
    // Delegates to the KClass overload. Null comes only from a missing array, not from unknown
    // values.
    return this.intEnumListOrNull(
        T::class,
        key,
        *additionalKeys
    )
}

/**
 * Return a list of [IntEnum] values of type [T] from the JSONArrays, whose keys are those specified by [key]
 * and [additionalKeys]. If no value is found, then this function will return `null`. The list is made up of
 * [IntEnum] values whose Ints correspond to the Ints stored in the JSONArrays.
 *
 * @param clazzOfT the enum class to map the values to.
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract the
 * object with these keys instead (optional).
 * @throws [JSONDecodeError] if the JSONArray is not an object.
 */
@Throws(JSONException::class)
fun <T> JSONObject.intEnumListOrNull(
    clazzOfT: KClass<T>,
    key: String,
    vararg additionalKeys: String
): List<T>? where T : Enum<T>, T : IntEnum {
    // Only an absent array yields null. A present array holding an element that matches no
    // constant still throws WrongType rather than returning null.
    return this.anyListOrNull(
        key,
        *additionalKeys
    ) { element ->
        // Map the raw element to the enum constant carrying the same value
        clazzOfT.java.enumConstants?.firstOrNull { it.value == element }
            ?: throw JSONDecodeError.WrongType(
                key = key,
                additionalKeys = additionalKeys,
                desiredType = clazzOfT,
                actualValue = element
            )
    }
}

/**
 * Return a list of [StringEnum] values of type [T] from the JSONArrays, whose keys are those specified by [key]
 * and [additionalKeys]. The list is made up of [StringEnum] values whose Strings correspond to the Strings
 * stored in the JSONArrays.
 *
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract the
 * object with these keys instead (optional).
 * @throws [JSONDecodeError] if no JSONArray can be found or is not an object.
 */
@Throws(JSONException::class)
inline fun <reified T> JSONObject.stringEnumList(
    key: String,
    vararg additionalKeys: String
): List<T> where T : Enum<T>, T : StringEnum {
    // Reified wrapper that only resolves T::class and delegates to the KClass overload.
    return this.stringEnumList(
        T::class,
        key,
        *additionalKeys
    )
}

/**
 * Return a list of [StringEnum] values of type [T] from the JSONArrays, whose keys are those specified by [key]
 * and [additionalKeys]. The list is made up of [StringEnum] values whose Strings correspond to the Strings
 * stored in the JSONArrays.
 *
 * @param clazzOfT the enum class to map the values to.
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract the
 * object with these keys instead (optional).
 * @throws [JSONDecodeError] if no JSONArray can be found or is not an object.
 */
@Throws(JSONException::class)
fun <T> JSONObject.stringEnumList(
    clazzOfT: KClass<T>,
    key: String,
    vararg additionalKeys: String
): List<T> where T : Enum<T>, T : StringEnum {
    // The lookup is an exact equals on the raw element. An element of another type than the
    // constants' values never matches, and one such element fails the whole list with WrongType.
    return this.anyList(
        key,
        *additionalKeys
    ) { element ->
        // Map the raw element to the enum constant carrying the same value
        clazzOfT.java.enumConstants?.firstOrNull { it.value == element }
            ?: throw JSONDecodeError.WrongType(
                key = key,
                additionalKeys = additionalKeys,
                desiredType = clazzOfT,
                actualValue = element
            )
    }
}

/**
 * Return a list of [StringEnum] values of type [T] from the JSONArrays, whose keys are those specified by [key]
 * and [additionalKeys]. If no value is found, then this function will return `null`. The list is made up of
 * [StringEnum] values whose Strings correspond to the Strings stored in the JSONArrays.
 *
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract the
 * object with these keys instead (optional).
 * @throws [JSONDecodeError] if the JSONArray is not an object.
 */
@Throws(JSONException::class)
inline fun <reified T> JSONObject.stringEnumListOrNull(
    key: String,
    vararg additionalKeys: String
): List<T>? where T : Enum<T>, T : StringEnum {
    // Delegates to the KClass overload. Null means the array was absent, never that an element was
    // unknown.
    return this.stringEnumListOrNull(
        T::class,
        key,
        *additionalKeys
    )
}

/**
 * Return a list of [StringEnum] values of type [T] from the JSONArrays, whose keys are those specified by [key]
 * and [additionalKeys]. If no value is found, then this function will return `null`. The list is made up of
 * [StringEnum] values whose Strings correspond to the Strings stored in the JSONArrays.
 *
 * @param clazzOfT the enum class to map the values to.
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract the
 * object with these keys instead (optional).
 * @throws [JSONDecodeError] if the JSONArray is not an object.
 */
@Throws(JSONException::class)
fun <T> JSONObject.stringEnumListOrNull(
    clazzOfT: KClass<T>,
    key: String,
    vararg additionalKeys: String
): List<T>? where T : Enum<T>, T : StringEnum {
    // A missing array gives null, but an unknown element in a present array still throws
    // WrongType.
    return this.anyListOrNull(
        key,
        *additionalKeys
    ) { element ->
        // Map the raw element to the enum constant carrying the same value
        clazzOfT.java.enumConstants?.firstOrNull { it.value == element }
            ?: throw JSONDecodeError.WrongType(
                key = key,
                additionalKeys = additionalKeys,
                desiredType = clazzOfT,
                actualValue = element
            )
    }
}

// endregion

// region Singular

@Throws(JSONException::class)
fun <T> JSONObject.intEnum(
    clazzOfT: KClass<T>,
    key: String,
    vararg additionalKeys: String
): T where T : Enum<T>, T : IntEnum {
    // enumConstants lists constants in declaration order, so if two constants share a value,
    // firstOrNull returns the one declared first. A null enumConstants also falls through to
    // WrongType.
    return this.any(
        key,
        *additionalKeys
    ) { element ->
        // Map the raw element to the enum constant carrying the same value
        clazzOfT.java.enumConstants?.firstOrNull { it.value == element }
            ?: throw JSONDecodeError.WrongType(
                key = key,
                additionalKeys = additionalKeys,
                desiredType = clazzOfT,
                actualValue = element
            )
    }
}

/**
 * Returns null only when no value is found under the keys. A present value that matches no
 * constant throws WrongType instead of yielding null.
 */
@Throws(JSONException::class)
fun <T> JSONObject.intEnumOrNull(
    clazzOfT: KClass<T>,
    key: String,
    vararg additionalKeys: String
): T? where T : Enum<T>, T : IntEnum {
    return this.anyOrNull(
        key,
        *additionalKeys
    ) { element ->
        // Map the raw element to the enum constant carrying the same value
        clazzOfT.java.enumConstants?.firstOrNull { it.value == element }
            ?: throw JSONDecodeError.WrongType(
                key = key,
                additionalKeys = additionalKeys,
                desiredType = clazzOfT,
                actualValue = element
            )
    }
}

/**
 * The match is an exact equals with no conversion. An element of a different type from the
 * constants' values, or one that is not identical, throws WrongType.
 */
@Throws(JSONException::class)
fun <T> JSONObject.stringEnum(
    clazzOfT: KClass<T>,
    key: String,
    vararg additionalKeys: String
): T where T : Enum<T>, T : StringEnum {
    return this.any(
        key,
        *additionalKeys
    ) { element ->
        // Map the raw element to the enum constant carrying the same value
        clazzOfT.java.enumConstants?.firstOrNull { it.value == element }
            ?: throw JSONDecodeError.WrongType(
                key = key,
                additionalKeys = additionalKeys,
                desiredType = clazzOfT,
                actualValue = element
            )
    }
}

/**
 * Null only for a missing value. An unrecognised value is still an error, not null.
 */
@Throws(JSONException::class)
fun <T> JSONObject.stringEnumOrNull(
    clazzOfT: KClass<T>,
    key: String,
    vararg additionalKeys: String
): T? where T : Enum<T>, T : StringEnum {
    return this.anyOrNull(
        key,
        *additionalKeys
    ) { element ->
        // Map the raw element to the enum constant carrying the same value
        clazzOfT.java.enumConstants?.firstOrNull { it.value == element }
            ?: throw JSONDecodeError.WrongType(
                key = key,
                additionalKeys = additionalKeys,
                desiredType = clazzOfT,
                actualValue = element
            )
    }
}

/**
 * Reified convenience form. It adds no behaviour beyond passing T::class.
 */
@Throws(JSONException::class)
inline fun <reified T> JSONObject.intEnum(
    key: String,
    vararg additionalKeys: String
): T where T : Enum<T>, T : IntEnum {
    return this.intEnum(
        T::class,
        key,
        *additionalKeys
    )
}

/**
 * Reified form of intEnumOrNull, with the same null and WrongType rules.
 */
@Throws(JSONException::class)
inline fun <reified T> JSONObject.intEnumOrNull(
    key: String,
    vararg additionalKeys: String
): T? where T : Enum<T>, T : IntEnum {
    return this.intEnumOrNull(
        T::class,
        key,
        *additionalKeys
    )
}

/**
 * Reified form of stringEnum that passes T::class through.
 */
@Throws(JSONException::class)
inline fun <reified T> JSONObject.stringEnum(
    key: String,
    vararg additionalKeys: String
): T where T : Enum<T>, T : StringEnum {
    return this.stringEnum(
        T::class,
        key,
        *additionalKeys
    )
}

/**
 * Reified form of stringEnumOrNull that passes T::class through.
 */
@Throws(JSONException::class)
inline fun <reified T> JSONObject.stringEnumOrNull(
    key: String,
    vararg additionalKeys: String
): T? where T : Enum<T>, T : StringEnum {
    return this.stringEnumOrNull(
        T::class,
        key,
        *additionalKeys
    )
}

// endregion
