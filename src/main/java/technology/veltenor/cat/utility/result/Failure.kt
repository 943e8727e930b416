package technology.veltenor.cat.utility.result

/**
 * FAILURE
 *
 * This class is used to represent a failure. It contains the error that occurred.
 */
data class Failure<ResultType, ErrorType>(val error: ErrorType): Result<ResultType, ErrorType>()
