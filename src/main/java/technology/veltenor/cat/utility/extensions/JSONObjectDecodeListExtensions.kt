package technology.veltenor.cat.utility.extensions

import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.utility.json.JSONInstantiator

// region Singular

/**
 * Return a list of instances of type [T], from the JSONArrays, whose keys are those specified by [key]
 * and [additionalKeys]. These instances are created by using the specified [instantiator].
 *
 * @param instantiator the instantiator to use to create a new instance of [T].
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract
 * the object with these keys instead (optional).
 *
 * @throws [JSONDecodeError]
 */
@Throws(JSONException::class)
fun <T> JSONObject.list(
    instantiator: JSONInstantiator<T>,
    key: String,
    vararg additionalKeys: String
): List<T> {
    // This function adds no null path. Reporting an absent array is left to jsonArray.
    return this.jsonArray(
        key,
        *additionalKeys
    ).list(instantiator)
}

/**
 * Return a list of instances of type [T], from the JSONArrays, whose keys are those specified by [key]
 * and [additionalKeys]. These instances are created by using the specified [instantiator].
 * If no value is found, then this function will return `null`; [instantiator] will not be used.
 *
 * @param instantiator the instantiator to use to create a new instance of [T].
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract
 *  the object with these keys instead (optional).
 *
 * @throws [JSONDecodeError]
 */
@Throws(JSONException::class)
fun <T> JSONObject.listOrNull(
    instantiator: JSONInstantiator<T>,
    key: String,
    vararg additionalKeys: String
): List<T>? {
    // The null-safe call skips conversion only when no array is found. Errors from building
    // elements out of a present array still propagate instead of becoming null. The same holds for
    // every OrNull list function in this file.
    return this.jsonArrayOrNull(
        key,
        *additionalKeys
    )?.list(instantiator)
}

/**
 * In this lambda overload, additionalKeys is a plain Array, not a vararg. Callers must pass an
 * array, such as emptyArray() when there are none. The converter is typed to receive a JSONObject.
 */
@Throws(JSONException::class)
fun <T> JSONObject.list(
    key: String,
    vararg additionalKeys: String,
    instantiate: (jsonObject: JSONObject) -> T
): List<T> {
    return this.jsonArray(
        key,
        *additionalKeys
    ).list(instantiate)
}

/**
 * Same as the lambda overload above, but returns null when no array is found. In that case
 * instantiate is never called.
 */
@Throws(JSONException::class)
fun <T> JSONObject.listOrNull(
    key: String,
    vararg additionalKeys: String,
    instantiate: (jsonObject: JSONObject) -> T
): List<T>? {
    return this.jsonArrayOrNull(
        key,
        *additionalKeys
    )?.list(instantiate)
}

/**
 * Return a list of [Boolean] values from the JSONArrays, whose keys are those specified by [key]
 * and [additionalKeys].
 *
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract
 * the list with these keys instead (optional).
 *
 * @throws [JSONDecodeError]
 */
@Throws(JSONException::class)
fun JSONObject.booleanList(
    key: String,
    vararg additionalKeys: String
): List<Boolean> {
    return this.jsonArray(
        key,
        *additionalKeys
    ).booleanList()
}

/**
 * Return a list of [Boolean] values from the JSONArrays, whose keys are those specified by [key]
 * and [additionalKeys].
 *
 * If no value is found, then this value will be `null`.
 *
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract
 * the list with these keys instead (optional).
 *
 * @throws [JSONDecodeError]
 */
@Throws(JSONException::class)
fun JSONObject.booleanListOrNull(
    key: String,
    vararg additionalKeys: String
): List<Boolean>? {
    // Null means no array was found. An array that is present but holds non-boolean values is not
    // turned into null.
    return this.jsonArrayOrNull(
        key,
        *additionalKeys
    )?.booleanList()
}

/**
 * Return a list of [Double] values from the JSONArrays, whose keys are those specified by [key] and
 * [additionalKeys].
 *
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract
 * the list with these keys instead (optional).
 *
 * @throws [JSONDecodeError]
 */
@Throws(JSONException::class)
fun JSONObject.doubleList(
    key: String,
    vararg additionalKeys: String
): List<Double> {
    return this.jsonArray(
        key,
        *additionalKeys
    ).doubleList()
}

/**
 * Return a list of [Double] values from the JSONArrays, whose keys are those specified by [key] and
 * [additionalKeys].
 *
 * If no value is found, then this value will be `null`.
 *
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract
 * the list with these keys instead (optional).
 *
 * @throws [JSONDecodeError]
 */
@Throws(JSONException::class)
fun JSONObject.doubleListOrNull(
    key: String,
    vararg additionalKeys: String
): List<Double>? {
    // Null only for an absent array. Conversion failures from doubleList propagate.
    return this.jsonArrayOrNull(
        key,
        *additionalKeys
    )?.doubleList()
}

/**
 * Return a list of [Int] values from the JSONArrays, whose keys are those specified by [key] and
 * [additionalKeys].
 *
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract
 * the list with these keys instead (optional).
 *
 * @throws [JSONDecodeError]
 */
@Throws(JSONException::class)
fun JSONObject.intList(
    key: String,
    vararg additionalKeys: String
): List<Int> {
    return this.jsonArray(
        key,
        *additionalKeys
    ).intList()
}


/**
 * Return a list of [Int] values from the JSONArrays, whose keys are those specified by [key] and
 * [additionalKeys].
 *
 * If no value is found, then this value will be `null`.
 *
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract
 * the list with these keys instead (optional).
 *
 * @throws [JSONDecodeError]
 */
@Throws(JSONException::class)
fun JSONObject.intListOrNull(
    key: String,
    vararg additionalKeys: String
): List<Int>? {
    // Null only for an absent array. Conversion failures from intList propagate.
    return this.jsonArrayOrNull(
        key,
        *additionalKeys
    )?.intList()
}


/**
 * Return a list of [Long] values from the JSONArrays, whose keys are those specified by [key] and
 * [additionalKeys].
 *
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract
 * the list with these keys instead (optional).
 *
 * @throws [JSONDecodeError]
 */
@Throws(JSONException::class)
fun JSONObject.longList(
    key: String,
    vararg additionalKeys: String
): List<Long> {
    return this.jsonArray(
        key,
        *additionalKeys
    ).longList()
}

/**
 * Return a list of [Long] values from the JSONArrays, whose keys are those specified by [key]
 * and [additionalKeys].
 *
 * If no value is found, then this value will be `null`.
 *
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract
 * the list with these keys instead (optional).
 *
 * @throws [JSONDecodeError]
 */
@Throws(JSONException::class)
fun JSONObject.longListOrNull(
    key: String,
    vararg additionalKeys: String
): List<Long>? {
    // Null only for an absent array. Conversion failures from longList propagate.
    return this.jsonArrayOrNull(
        key,
        *additionalKeys
    )?.longList()
}

/**
 * Return a list of [String] values from the JSONArrays, whose keys are those specified by [key] and
 * [additionalKeys].
 *
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract
 * the list with these keys instead (optional).
 *
 * @throws [JSONDecodeError]
 */
@Throws(JSONException::class)
fun JSONObject.stringList(
    key: String,
    vararg additionalKeys: String
): List<String> {
    return this.jsonArray(
        key,
        *additionalKeys
    ).stringList()
}

/**
 * Return a list of [String] values from the JSONArrays, whose keys are those specified by [key] and
 * [additionalKeys].
 *
 * If no value is found, then this value will be `null`.
 *
 * @param key the main key to look under.
 * @param additionalKeys if this single key is not present, then this function will then try to extract
 * the list with these keys instead (optional).
 *
 * @throws [JSONDecodeError]
 */
@Throws(JSONException::class)
fun JSONObject.stringListOrNull(
    key: String,
    vararg additionalKeys: String
): List<String>? {
    // Null only for an absent array. Conversion failures from stringList propagate.
    return this.jsonArrayOrNull(
        key,
        *additionalKeys
    )?.stringList()
}

// endregion

// region Protected

@Throws(JSONException::class)
fun <T> JSONObject.anyList(
    key: String,
    vararg additionalKeys: String,
    convert: (value: Any) -> T
): List<T> {
    // Shared base for element-wise conversion. The enum list decoders pass a convert that throws
    // on unknown values, which aborts the whole list.
    return this.jsonArray(
        key,
        *additionalKeys
    ).anyList(convert)
}

@Throws(JSONException::class)
fun <T> JSONObject.anyListOrNull(
    key: String,
    vararg additionalKeys: String,
    convert: (value: Any) -> T
): List<T>? {
    // Null only when no array is found. Otherwise convert runs on every element of the present
    // array, and its exceptions propagate to the caller.
    return this.jsonArrayOrNull(
        key,
        *additionalKeys
    )?.anyList(convert)
}

// endregion
