/*
 * Looks up coordinates for address strings in a name-to-Coordinate table that is loaded lazily on
 * the first lookup, from a caller-supplied loader or from a JSON asset file. mapAddress tries an
 * exact key first, then the address cut after its first ")", then a loose prefix match over all
 * keys.
 */
package technology.veltenor.cat.geokit

import android.content.Context
import org.json.JSONObject
import java.io.BufferedReader
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.extensions.string

class CustomAddressMapper(
    private val addressPrefix: String?,
    customLocationLoader: () -> Map<String, Coordinate>
) : AddressMapper() {

    constructor(
        context: Context,
        customLocationsJsonAssertsFilePath: String,
        addressPrefix: String?,
    ) : this(
        addressPrefix,
        { parseCustomLocations(context, customLocationsJsonAssertsFilePath) }
    )

    private val locations: Map<String, Coordinate> by lazy(customLocationLoader)

    override fun mapAddress(address: String): Coordinate? {
        // A non-null prefix screens addresses first, so a non-matching address returns null
        // without loading the table.
        if (addressPrefix == null || address.startsWith(addressPrefix)) {
            val exactCoordinate = locations[address]
            if (exactCoordinate != null) {
                return exactCoordinate
            }
            if (address.contains(")")) {
                // Keeps the text up to and including the first ")": "Hall (2) Room 5" becomes
                // "Hall (2)".
                val shortenedAddress = address.substring(0, address.indexOf(")") + 1)
                val shortenedAddressCoordinate = locations[shortenedAddress]
                if (shortenedAddressCoordinate != null) {
                    return shortenedAddressCoordinate
                }
            }
            val noSpaceAddress = address.replace(" ", "").replace("/", "")
            for (knownAddress in locations.keys) {
                val addrKey = knownAddress.replace(" ", "").replace("/", "")
                // Keys lose spaces, slashes, numeric counters and everything from the first comma,
                // so "Hall A (12), North" becomes "HallA" and matches the address "Hall A/West"
                // ("HallAWest"). The first match in the map's iteration order wins, and a key that
                // reduces to an empty string matches any address.
                val addrKeyWithoutCounter = addrKey.replace(Regex("\\([0-9]+\\)"), "")
                val keyPrefix = if (addrKeyWithoutCounter.contains(",")) {
                    addrKeyWithoutCounter.split(",").first()
                } else {
                    addrKeyWithoutCounter
                }
                if (noSpaceAddress.startsWith(keyPrefix)) {
                    return locations[knownAddress]
                }
            }
        }
        return null
    }

}

fun parseCustomLocations(context: Context, assetsFilePath: String): Map<String, Coordinate> {
    return try {
        context.assets.open(assetsFilePath).bufferedReader().use {
            parseCustomLocations(it)
        }
    } catch (e: Exception) {
        L.e(MODULE_NAME, e) { "Failed to parse custom locations file $assetsFilePath." }
        emptyMap()
    }
}

fun parseCustomLocations(reader: BufferedReader): Map<String, Coordinate> {
    val locations = mutableMapOf<String, Coordinate>()
    try {
        val fileContent = reader.readText()
        val json = JSONObject(fileContent)
        for (locationName in json.keys()) {
            // Each value is a "lat,lon" string such as "52.52,13.40", and parts after a second
            // comma are ignored. The first bad entry ends parsing, so only the entries read before
            // it are returned.
            val location = json.string(locationName).split(",")
            locations[locationName.trim()] = Coordinate(
                location[0].toDouble(),
                location[1].toDouble()
            )
        }
    } catch (e: Exception) {
        L.e(MODULE_NAME, e) { "Failed to parse custom locations." }
    }
    return locations.toMap()
}
