/*
 * Declares a suspending key-value store for strings, ints, booleans, doubles and JSON-serializable
 * objects. Each type has a getter that takes an optional default and a matching put overload, so
 * callers must run them from a coroutine.
 */
package technology.veltenor.cat.utility.preferencedelegate

import org.json.JSONObject
import technology.veltenor.cat.utility.json.JSONSerializable

interface PreferenceManager {
    /**
     * The caller supplies instantiate so the stored JSONObject can be turned back into a T.
     */
    suspend fun <T : JSONSerializable> get(
        key: String,
        default: T? = null,
        instantiate: (jsonObject: JSONObject) -> T
    ): T?

    suspend fun getString(key: String, default: String? = null): String?

    suspend fun getInt(key: String, default: Int? = null): Int?

    suspend fun getBoolean(key: String, default: Boolean? = null): Boolean?

    suspend fun getDouble(key: String, default: Double? = null): Double?

    suspend fun put(key: String, value: String?)

    suspend fun put(key: String, value: Int?)

    suspend fun put(key: String, value: Boolean?)

    suspend fun put(key: String, value: Double?)

    suspend fun put(key: String, value: JSONSerializable?)
}
