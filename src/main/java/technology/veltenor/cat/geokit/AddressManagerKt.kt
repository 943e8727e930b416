/*
 * Builds the cache keys for reverse and forward lookups by joining the inputs with commas and
 * hashing the string with sha1.
 */
@file:JvmName("AddressManagerKt")

package technology.veltenor.cat.geokit

import technology.veltenor.cat.utility.extensions.sha1

fun generateHash(
        source: String,
        coordinate: Coordinate,
        language: LanguageSpec
    ) =
        "$source,${coordinate.latitude},${coordinate.longitude},${language.key}".sha1()

fun generateHash(
        source: String,
        searchString: String,
        geoRegion: GeoRegion?,
        language: LanguageSpec
    ): String {

        // Trimming makes " Paris " and "Paris" share a key. A null region adds no segment.
        var value = "${source},${searchString.trim()},${language.key}"

        if (null != geoRegion) {
            value += ",${geoRegion.cacheKey}"
        }

        return value.sha1()
    }
