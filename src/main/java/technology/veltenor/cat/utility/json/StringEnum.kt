/*
 * Serializes a string-backed enum as a JSON object holding its text under the key "value".
 */
package technology.veltenor.cat.utility.json

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.encode

interface StringEnum : JSONSerializable {
    val value: String
    override fun serialize() = JSONObject().encode(value, "value")
}
