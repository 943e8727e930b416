/*
 * Cache memory keys and disk filenames both embed place id, language and CACHE_VERSION, so raising
 * the version makes older entries unreachable.
 */
@file:JvmName("GooglePlaceClientKt")

package technology.veltenor.cat.google.places

import java.util.concurrent.TimeUnit

import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.extensions.sha256

val MODULE_NAME = L.ModuleName("GooglePlaces")
const val CACHE_VERSION = 2
val MAX_CACHE_TIME: Long = TimeUnit.DAYS.toMillis(30)
/**
 * Details entries add a details marker, giving them separate files from plain entries; a null
 * language becomes the text null.
 */
fun getCacheFilename(placeId: String, language: ResultLanguage?, withDetails: Boolean) =
    (if (withDetails) "$placeId|${language?.rawValue}|details|$CACHE_VERSION" else "$placeId|${language?.rawValue}|$CACHE_VERSION").sha256(Charsets.UTF_8, false)
fun getCacheKey(
    placeId: String,
    language: ResultLanguage?
) = "$placeId|${language?.rawValue}|$CACHE_VERSION"
