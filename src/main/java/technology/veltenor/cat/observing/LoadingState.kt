/*
 * Describes a loading status: not yet loaded, loading, loaded, or failed with an error. Error is a
 * data class compared by its error value.
 */
package technology.veltenor.cat.observing

sealed class LoadingState<ErrorType> {

    data class Error<ErrorType>(val error: ErrorType) : LoadingState<ErrorType>()

    class Loaded<ErrorType> : LoadingState<ErrorType>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Any two Loaded instances are equal whatever their type argument, since generics are
            // erased at runtime, and hashCode uses the same class to stay consistent. Loading and
            // NotYetLoaded follow the same pattern.
            return Loaded::class.java == other?.javaClass
        }

        override fun hashCode(): Int = Loaded::class.java.hashCode()

        override fun toString(): String = "Loaded()"
    }

    class Loading<ErrorType> : LoadingState<ErrorType>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return Loading::class.java == other?.javaClass
        }

        override fun hashCode(): Int = Loading::class.java.hashCode()

        override fun toString(): String = "Loading()"
    }

    class NotYetLoaded<ErrorType> : LoadingState<ErrorType>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return NotYetLoaded::class.java == other?.javaClass
        }

        override fun hashCode(): Int = NotYetLoaded::class.java.hashCode()

        override fun toString(): String = "NotYetLoaded()"
    }
}
