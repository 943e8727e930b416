/*
 * Holds a geocoding result: an optional coordinate, two optional viewport corners and an open map
 * of address parts keyed by Key. Callers fill the map through addValue, read it through getValue
 * or the country, countryCode and postalCode properties, and check isValid. serialize and the
 * companion's instantiate round-trip it through JSON, turning keys into raw strings and back
 * through the String.key extension.
 */
package technology.veltenor.cat.geokit

import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.encodeNonNull
import technology.veltenor.cat.utility.extensions.filterNotNullValues
import technology.veltenor.cat.utility.extensions.getOrNull
import technology.veltenor.cat.utility.extensions.stringMap
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

data class ResolvedAddress(
    val coordinate: Coordinate?,
    val values: MutableMap<Key, String>,
    val coordinateViewPortNorthEast: Coordinate?,
    val coordinateViewPortSouthWest: Coordinate?,
) : JSONSerializable {

    /**
     * Keys compare by rawValue only, so Key("CITY") equals Key.CITY, and names outside the
     * companion list still work as map keys.
     */
    data class Key(
        val rawValue: String
    ) {
        companion object {
            val POSTAL_CODE = Key("POSTAL_CODE")
            val COUNTRY = Key("COUNTRY")
            val COUNTRY_CODE = Key("COUNTRY_CODE")
            val ADMINISTRATIVE_AREA_1 = Key("ADMINISTRATIVE_AREA_1")
            val ADMINISTRATIVE_AREA_1_CODE = Key("ADMINISTRATIVE_AREA_1_CODE")
            val ADMINISTRATIVE_AREA_2 = Key("ADMINISTRATIVE_AREA_2")
            val ADMINISTRATIVE_AREA_3 = Key("ADMINISTRATIVE_AREA_3")
            val ADMINISTRATIVE_AREA_4 = Key("ADMINISTRATIVE_AREA_4")
            val ADMINISTRATIVE_AREA_5 = Key("ADMINISTRATIVE_AREA_5")
            val CITY = Key("CITY")
            val CITY_CODE = Key("CITY_CODE")
            val STREET = Key("STREET")
            val STREET_NUMBER = Key("STREET_NUMBER")
            val PREMISE = Key("PREMISE")
            val FLOOR = Key("FLOOR")
            val SUITE_NUMBER = Key("SUITE_NUMBER")
            val FORMATTED_ADDRESS = Key("FORMATTED_ADDRESS")
        }
    }

    val country: String?
        get() = getValue(Key.COUNTRY)

    val countryCode: String?
        get() = getValue(Key.COUNTRY_CODE)

    val postalCode: String?
        get() = getValue(Key.POSTAL_CODE)

    constructor(
        coordinate: Coordinate?,
        coordinateViewPortNorthEast: Coordinate?,
        coordinateViewPortSouthWest: Coordinate?,
    ) : this(
        coordinate,
        mutableMapOf(),
        coordinateViewPortNorthEast,
        coordinateViewPortSouthWest,
    )

    fun addValue(key: Key, value: String?) {
        // A null value is ignored rather than removing the key, so an earlier value for that key
        // stays.
        value ?: return
        this.values[key] = value
    }

    fun addValue(key: String, value: String?) {
        // The string goes through String.key, e.g. "CITY" becomes Key.CITY, so both overloads
        // reach the same entry.
        addValue(key.key, value)
    }

    fun getValue(key: Key): String? {
        return this.values[key]
    }

    fun getValue(key: String): String? {
        return getValue(key.key)
    }

    fun isValid(): Boolean {
        // Valid only with a coordinate and non-blank FORMATTED_ADDRESS text; a value of "  "
        // fails.
        return coordinate != null && this.values[Key.FORMATTED_ADDRESS].isNullOrBlank().not()
    }

    override fun toString(): String {
        // Each map entry goes on its own line as key: value.
        return "ResolvedAddress(" +
                "coordinate=$coordinate, " +
                "coordinateViewPortNorthEast=$coordinateViewPortNorthEast, " +
                "coordinateViewPortSouthWest=$coordinateViewPortSouthWest, " +
                "values=" + values.map {
                    "${it.key}: ${it.value}"
                }.joinToString(System.lineSeparator()) + ")"
    }

    /**
     * Keys are written as their rawValue strings so instantiate can map them back.
     */
    override fun serialize(): JSONObject = JSONObject().encodeNonNull(
        coordinate,
        "coordinate"
    ).encode(values.mapKeys { it.key.rawValue }, "values")
        .encodeNonNull(coordinateViewPortNorthEast, "coordinateViewPortNorthEast")
        .encodeNonNull(coordinateViewPortSouthWest, "coordinateViewPortSouthWest")

    companion object : JSONInstantiator<ResolvedAddress> {

        // Returns null for null input and, after logging a warning, for a JSONException from
        // instantiate; other exceptions propagate.
        fun deserialize(serialized: JSONObject?): ResolvedAddress? {
            serialized ?: return null

            return try {
                instantiate(serialized)
            } catch (e: JSONException) {
                L.w(MODULE_NAME, e) { "Failed to deserialize ResolvedAddress from $serialized" }
                null
            }
        }

        // Raw keys map back through String.key, so "CITY" yields Key.CITY and unknown names yield
        // new keys; null values are dropped and the map is made mutable so addValue keeps working.
        @Throws(JSONException::class)
        override fun instantiate(jsonObject: JSONObject): ResolvedAddress = ResolvedAddress(
            coordinate = jsonObject.getOrNull(
                Coordinate.Companion,
                "coordinate"
            ),
            values = jsonObject.stringMap(
                "values"
            ).mapKeys { it.key.key }.filterNotNullValues().toMutableMap(),
            coordinateViewPortNorthEast = jsonObject.getOrNull(
                Coordinate.Companion,
                "coordinateViewPortNorthEast"
            ),
            coordinateViewPortSouthWest = jsonObject.getOrNull(
                Coordinate.Companion,
                "coordinateViewPortSouthWest"
            )
        )
    }
}
