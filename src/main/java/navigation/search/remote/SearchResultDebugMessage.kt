/*
 * Builds one debug line about a search response, chosen by kind: the result counter, coordinates,
 * one of three token lists, the entry type, entry flags, the suggestion or the conflict match.
 */
package navigation.search.remote

import de.garnerix.truffles.SearchResponseOuterClass
import formatting.MessageFormatter

private class SearchResultDebugMessage(
    private val kind: Int,
    private val response: SearchResponseOuterClass.SearchResponse,
) {
    fun message(): String = when (kind) {
        0 -> MessageFormatter
            .format(response.searchResult.resultCounter, "SEARCH RESULT ", ":")
        // Pairs are joined with ", ", for example "Coordinates: lat: 1.0, lon: 2.0, lat: 3.0, lon:
        // 4.0" for two points.
        1 -> response.searchResult.coordinatesList
            .joinToString(prefix = "Coordinates: ") {
                "lat: ${it.lat}, lon: ${it.lon}"
            }
        2 -> response.searchResult.metaTokensList
            .joinToString(prefix = "Meta tokens: ") { it.toString().trim() }
        3 -> response.searchResult.tokensList
            .joinToString(prefix = "Tokens: ") { it.toString().trim() }
        4 -> response.searchResult.genericTokensList
            .joinToString(prefix = "Generic tokens: ") { it.toString().trim() }
        5 -> "{Entry Type: ${response.searchResult.entryType}}"
        6 -> response.searchResult.entryFlagsList
            .joinToString(prefix = "Entry Flags: ") { it.toString().trim() }
        7 -> "SEARCH SUGGESTION: ${response.suggestion}"
        else -> "SEARCH CONFLICT: ${response.conflictMatch}"
    }
}
