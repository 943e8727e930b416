/*
 * Holds one address component, with its short name, long name and type tags, and reads it from two
 * JSON shapes. The secondary constructor reads snake_case keys. Deserializer reads the camelCase
 * keys that serialize writes.
 */
package technology.veltenor.cat.google.places

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.string
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable
import technology.veltenor.cat.utility.extensions.stringList

data class AddressComponent(val shortName: String, val longName: String, val types: List<String>): JSONSerializable {
    companion object Deserializer: JSONInstantiator<AddressComponent> {
        /**
         * Reads the output of serialize back in. Snake_case input would not match the shortName
         * and longName keys looked up here.
         */
        override fun instantiate(jsonObject: JSONObject): AddressComponent {
            return AddressComponent(
                shortName = jsonObject.string("shortName"),
                longName = jsonObject.string("longName"),
                types = jsonObject.stringList("types").filterNotNull()
            )
        }
    }

    /**
     * filterNotNull drops any null entries from the types array, so types holds only strings.
     */
    constructor(jsonObject: JSONObject): this(
        shortName = jsonObject.string("short_name"),
        longName = jsonObject.string("long_name"),
        types = jsonObject.stringList("types").filterNotNull()
    )

    override fun serialize(): JSONObject {
        return JSONObject()
            .encode(shortName, "shortName")
            .encode(longName, "longName")
            .encode(types, "types")
    }
}
