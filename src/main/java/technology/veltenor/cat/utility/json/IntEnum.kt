/*
 * Serializes an integer-backed enum as a JSON object holding its number under the key "value".
 */
package technology.veltenor.cat.utility.json

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.encode

interface IntEnum: JSONSerializable {
    val value: Int
    override fun serialize() = JSONObject().encode(value, "value")
}
