/*
 * Writes one place to a file in the client's cache folder, as a Runnable that can be posted or
 * executed off the caller's thread. The file name comes from the place id, the result language and
 * the languageKeyed flag, and any existing file with that name is overwritten. Details fetched
 * separately are merged in when the place carries none. The place's JSON form is then written as
 * UTF-8 bytes. Any exception is logged as a warning with the file's absolute path and is not
 * rethrown, so a failed write leaves the caller unaffected.
 */
package app.places

import java.io.File
import java.io.FileOutputStream
import java.util.Arrays
import technology.veltenor.cat.google.places.GooglePlaceClient
import technology.veltenor.cat.google.places.MODULE_NAME
import technology.veltenor.cat.google.places.Place
import technology.veltenor.cat.google.places.PlaceDetails
import technology.veltenor.cat.google.places.ResultLanguage
import technology.veltenor.cat.google.places.getCacheFilename
import technology.veltenor.cat.logger.L

class PlaceCacheWriter(
    private val client: GooglePlaceClient,
    private val place: Place,
    private val placeDetails: PlaceDetails?,
    private val language: ResultLanguage,
    private val languageKeyed: Boolean,
) : Runnable {
  public override fun run() {
    val cacheFilename: String =
        getCacheFilename(place.placeId, language, languageKeyed)
    val file: File = File(client.fileCacheFolder, cacheFilename)
    try {
      // The use call closes the stream even when serialization or writing throws. Passing false
      // truncates the file instead of appending to it.
      FileOutputStream(file, false).use { stream ->
        // Attach the separately fetched details when the place itself carries none
        val placeToSerialize: Place =
            if (place.placeDetails == null && placeDetails != null) {
              Place(
                  place.placeId,
                  place.name,
                  place.geometry,
                  place.addressComponents,
                  place.formattedAddress,
                  place.vicinity,
                  placeDetails)
            } else {
              // If the place already has details, it is written as is, and the separate
              // placeDetails argument is ignored.
              place
            }
        val json = placeToSerialize.serialize()
        // The file is opened before serialization, so a serialization failure can leave an emptied
        // file behind.
        stream.write(json.toString().toByteArray(Charsets.UTF_8))
      }
    } catch (exception: Exception) {
      L.w(MODULE_NAME, exception) {
        val filename: String? = file.getAbsolutePath()
        val format: String = "Unable to cache people place search result: %s"
        val formatArgs: Array<Any?> = arrayOf(filename)
        val message: String = String.format(format, *Arrays.copyOf(formatArgs, formatArgs.size))
        message
      }
    }
  }
}
