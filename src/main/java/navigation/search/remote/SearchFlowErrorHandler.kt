/*
 * Logs a search failure at error level in two entries, the second carrying the stored error as its
 * cause; if error is unset, its message prints as null.
 */
package navigation.search.remote

import technology.veltenor.cat.loggerinterface.Logger

internal class SearchFlowErrorHandler {
    var error: Throwable? = null

    fun handle() {
        val throwable = error
        Logger.e {
            "Search failed. " +
                "See cause to get more details."
        }
        Logger.e(throwable = throwable) {
            "Search service exception: ${throwable?.message}"
        }
    }
}
