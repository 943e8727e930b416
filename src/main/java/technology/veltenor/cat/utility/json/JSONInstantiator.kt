/*
 * Builds a value of type T from a JSONObject; the measurement companion objects implement it.
 */
package technology.veltenor.cat.utility.json

import org.json.JSONObject

interface JSONInstantiator<T> {
    fun instantiate(jsonObject: JSONObject): T
}
