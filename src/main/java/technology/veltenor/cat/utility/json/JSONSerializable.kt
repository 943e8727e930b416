/*
 * Contract for types that turn themselves into a JSONObject, as IntEnum and StringEnum do.
 */
package technology.veltenor.cat.utility.json

import org.json.JSONObject

interface JSONSerializable {
    fun serialize(): JSONObject
}
