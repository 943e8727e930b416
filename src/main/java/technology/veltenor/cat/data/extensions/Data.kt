/*
 * Defines the state variants: Loading is only loadable, while Success and Error are both
 * LoadableData and ResultData.
 */
package technology.veltenor.cat.data.extensions

public class Data {
    public data object Loading : LoadableData<Nothing>

    public data class Success<T>(val value: T) : LoadableData<T>, ResultData<T> {
        override fun toString(): String = "Success($value)"
    }

    public data class Error(
        val cause: Throwable,
        val previousError: Error? = null
    ) : LoadableData<Nothing>, ResultData<Nothing> {
        override fun toString(): String {
            // Nested errors print recursively, each older one after an arrow.
            val prevErrorSuffix = previousError?.let { "-> $it" }.orEmpty()
            return "Error ($cause) $prevErrorSuffix"
        }
    }
}
