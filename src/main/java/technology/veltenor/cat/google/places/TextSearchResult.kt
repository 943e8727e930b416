/*
 * Maps each place to its details, or null, plus attributions and next-page token.
 */
package technology.veltenor.cat.google.places

data class TextSearchResult(
    val placesMap: Map<Place, PlaceDetails?>,
    val htmlAttributions: List<String>,
    val nextPageToken: String?
)
