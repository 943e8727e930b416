package technology.veltenor.cat.analytics

/**
 * Failure(null) still reports success false, but adds no error entry.
 */
sealed class Result {

    /**
     * Failure result with [errorId] for success == false
     * */
    data class Failure(val errorId: String?) : Result()

    /**
     * Success result with success == true
     * */
    data object Success : Result() {
        override fun toString() = "Success"
    }
}
