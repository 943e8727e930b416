/*
 * Holds one page of places, attribution strings and a next-page token.
 */
package technology.veltenor.cat.google.places

data class SearchResult(
    val places: List<Place>,
    val htmlAttributions: List<String>,
    val nextPageToken: String?
)
