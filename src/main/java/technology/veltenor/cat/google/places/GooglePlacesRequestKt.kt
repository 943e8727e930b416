/*
 * Parses the Places service root once into the shared base Uri.
 */
package technology.veltenor.cat.google.places

import android.net.Uri

private const val SITE: String = "https://maps.googleapis.com/maps/api/place"

val BASE_URL = Uri.parse(SITE)
