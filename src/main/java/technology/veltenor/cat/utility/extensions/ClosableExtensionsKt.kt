/*
 * Closes a Closeable and ignores any Exception it throws; Errors still propagate.
 */
package technology.veltenor.cat.utility.extensions

import java.io.Closeable

internal fun Closeable.closeSilently() {
    try {
        close()
    } catch (e: Exception) {
        // Do nothing.
    }
}
