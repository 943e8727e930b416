/*
 * Holds one search response and, when log is called, passes it to debugOutput; with no response
 * set, nothing is logged.
 */
package navigation.search.remote

import de.garnerix.truffles.SearchResponseOuterClass
import technology.veltenor.cat.navigation.search.debugOutput

/**
 * Log helper to debug search results.
 */
private class SearchResponseLogger {
    var response: SearchResponseOuterClass.SearchResponse? = null

    fun log() {
        response?.let { debugOutput(it) }
    }
}
